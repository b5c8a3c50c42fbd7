/*
 * Sets up the my-stuff.core namespace when this class is first loaded. The static fields are
 * filled with vars, symbols and metadata, and then load switches to the namespace, runs its
 * loading function and a transaction, and binds -main together with its metadata. load reads these
 * fields, so __init0 must run first, and the static block calls it first.
 */
package my_stuff;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class core__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;

    static {
        // This must run before load, which reads every const field.
        __init0();
        // Load the namespace with this class's loader bound, then restore the previous bindings
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("my_stuff.core__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        new core$loading__5569__auto____36().invoke();
        // The my-stuff.core symbol differs from clojure.core, so the transaction runs.
        if(!const__1.equals(const__2))
        {
            try {
                LockingTransaction.runInTransaction(new core$fn__38());
            } catch(Exception e) {
                // sneakyThrow rethrows the exception as it is, checked or not, without wrapping
                // it.
                throw Util.sneakyThrow(e);
            }
        }
        // The metadata is set before the root binding, so -main carries its arglists and source
        // position once it is bound.
        const__3.setMeta((IPersistentMap)const__11);
        const__3.bindRoot(new core$_main());
    }

    public static void __init0() {
        const__0 = RT.var("clojure.core","in-ns");
        const__1 = Symbol.intern(null,"my-stuff.core");
        const__2 = Symbol.intern(null,"clojure.core");
        const__3 = RT.var("my-stuff.core","-main");
        const__11 = (AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"&"),Symbol.intern(null,"args"))})),RT.keyword(null,"line"),4,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"my_stuff/core.clj");
    }
}
