package chatmodule

import app.AppModule

/**
 * The chat's module object, written from its callers: WebimFactory creates one for each chat
 * graph and hands it to SwitchProvider case 5 (the Webim session factory) and to
 * app.modules.ServiceProvider case 2 (the message converter), which takes its owner as an
 * [AppModule]; the switches only check its type, so it holds no state.
 */
class ChatModule : AppModule()
