/*
 * Subtype of BaseModel that adds no members and inherits its final equals, hashCode and toString.
 */
package app.model3;

public final class ConcreteModel extends BaseModel {
}
