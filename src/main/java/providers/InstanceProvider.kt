package providers

/** A provider of one given instance, under the package the credit request's income step imports it from. */
typealias InstanceProvider = instances.InstanceProvider
