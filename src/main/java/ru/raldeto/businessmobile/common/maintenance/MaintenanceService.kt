/*
 * Builds the maintenance jobs from the app component in onCreate and runs them through runJobs. It
 * runs them once at creation if an activity is already current, then registers activityCallbacks
 * with the activity holder. Each job throttles itself, so runJobs can be called often without
 * repeating work.
 */
package ru.raldeto.businessmobile.common.maintenance

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

import dagger.internal.Preconditions

import app.factory2.ActivityHolder
import maintenance.ActivityCallbacks
import app.maintenance.MaintenanceRepository
import app.maintenance.MaintenanceSourceImpl
import app.maintenance.NextCertificateApi

import app.support.appComponent
import ru.raldeto.businessmobile.common.app.App

class MaintenanceService : Service() {
  class LocalBinder(service: MaintenanceService) : Binder()

  val activityCallbacks = ActivityCallbacks(this)

  interface Job {
    fun execute()
  }

  lateinit var activityWatcher: ActivityHolder
  lateinit var jobs: Set<Job>

  override fun onBind(intent: Intent?): IBinder {
    return LocalBinder(this)
  }

  override fun onCreate() {
    // Throws ClassCastException unless the application is App; the Preconditions calls throw if a
    // component value is null.
    val app = application as App
    val rootComponent = app.appComponent
    activityWatcher = Preconditions.checkNotNullFromComponent(rootComponent.activityHolder)
    jobs = setOf(
      CacheCleaner(this),
      CertificateUpdateJob(
        MaintenanceRepository(
          MaintenanceSourceImpl(
            Preconditions.checkNotNullFromProvides(
              Preconditions.checkNotNullFromComponent(rootComponent.serviceFactory).createService(
                NextCertificateApi::class.java
              )
            )
          )
        ), Preconditions.checkNotNullFromComponent(rootComponent.retrofit)
      )
    )
    super.onCreate()
    // Jobs run right away only if an activity is already shown
    if (activityWatcher.currentActivity != null) runJobs()
    activityWatcher.addCallback(activityCallbacks)
  }

  fun runJobs() {
    // setOf keeps insertion order, so the cache cleaner runs before the certificate check.
    jobs.forEach(Job::execute)
  }

  companion object {
    const val DEFAULT_CODE = 0
  }
}
