package share

import android.content.Context
import android.net.Uri
import app.encoding.proto.LazyFactory

/** Offers the file at [uri] to the apps that take it (the system's share sheet). */
fun Context.sharingFile(uri: Uri) = LazyFactory.share(this, uri, null)
