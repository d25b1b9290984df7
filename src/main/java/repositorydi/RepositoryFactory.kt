package repositorydi

/** The module switch that creates a screen's API from the service factory (19: the SBP bank API). */
typealias RepositoryFactory = app.api.ApiFactory
