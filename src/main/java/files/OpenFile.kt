package files

import android.content.Context
import android.net.Uri
import app.encoding.proto.LazyFactory

/** Opens the file at [uri] with the apps that take it (app.encoding.proto.LazyFactory.openFile). */
fun Context.openFile(uri: Uri) = LazyFactory.openFile(this, uri)
