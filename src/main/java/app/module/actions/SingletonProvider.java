/*
 * No-argument Kotlin function that either returns a new ReferentDaoImpl over the Room database
 * target (kind 0) or, for any other kind, returns the value kept in the static field q_2.b,
 * building it on first use from a directory derived from the Context's cache directory.
 */
package app.module.actions;

import G3.i_2;
import G3.q_2;

import Mj.F_2;

import android.content.Context;
import android.graphics.Bitmap;

import app.dao.ReferentDaoImpl;

import fr.quarevan.app.data.db.room.G7RoomDatabase_Impl;

import java.io.File;

import kotlin.jvm.functions.Function0;

import s3.e_2;

import v3.f_2;

public final class SingletonProvider implements Function0 {
    public final int kind;
    public final Object target;

    public SingletonProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 0 builds the DAO; any other kind returns the shared cache instance.
    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return new ReferentDaoImpl((G7RoomDatabase_Impl)this.target);
            default:
                e_2.a_2 builder = (e_2.a_2)this.target;
                q_2 lock = q_2.a;
                Context context = builder.a;
                f_2 diskCache;
                // Created once under the lock, inside the cache directory.
                synchronized (lock) {
                    diskCache = q_2.b;
                    if (diskCache == null) {
                        v3.a_2.a_3 cacheBuilder = new v3.a_2.a_3();
                        Bitmap.Config config = i_2.a;
                        File cacheDir = context.getCacheDir();
                        // A null cache directory throws IllegalStateException before anything is
                        // stored, so q_2.b stays null and the next call tries again.
                        if (cacheDir == null) {
                            throw new IllegalStateException("cacheDir == null");
                        }
                        cacheDir.mkdirs();
                        File directory = Ci.f_2.f(cacheDir);
                        String pathConstant = F_2.b;
                        cacheBuilder.a = F_2.a_2.b(directory);
                        diskCache = cacheBuilder.a();
                        q_2.b = diskCache;
                    }
                }
                return diskCache;
        }
    }
}
