/*
 * Distinguishes a first load, a load on returning back, and a reload.
 */
package app.preapproved.model

enum class LoadMode {

    LoadData,
    LoadDataOnBack,
    ReloadData
}
