package app

/**
 * A provider switch's module object: ServiceProvider case 19 (RepositoryItemsSource), ServiceProvider case 2 (WebimMessageConverter) take it as
 * their owner and provide the binding beside it; the switches only check its type, so it holds no state.
 */
open class AppModule
