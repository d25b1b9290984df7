/*
 * Serializable holder for the VelreLixComponentFactory that creates the dependencies.
 */
package velrelix

import java.io.Serializable

internal class VelreLixState(val dependencies: VelreLixComponentFactory) : Serializable
