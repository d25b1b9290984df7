package navigation

import android.os.Bundle
import app.utils.pack

/** The arguments bundle that a graph's start screen unpacks ([app.utils.unpack]) to [args]. */
fun navArgsOf(args: Any): Bundle = args.pack()
