package com.yandex.metrica.core.api.executors;

import java.util.concurrent.Executor;

/*
 * Stand-in for the metrics SDK's executors (com.yandex.metrica, in no version that a registry serves
 * here), with only the members the app calls: runs work now or after a delay.
 */
public interface ICommonExecutor extends Executor {
    void executeDelayed(Runnable runnable, long delayMillis);
}
