/*
 * Abstract scope handle that keeps a per-thread Entry, which pairs a Resource with a reference
 * count starting at one.
 */
package app.reflect.io;

import resource.Resource;

public abstract class ThreadScopedResource implements ScopeHandle {
   public ThreadLocal<ThreadScopedResource.Entry> scopes;

   public static final class Entry {
      public final Resource resource;
      public int refCount;

      public Entry(Resource resource) {
         this.resource = resource;
         this.refCount = 1;
      }
   }
}
