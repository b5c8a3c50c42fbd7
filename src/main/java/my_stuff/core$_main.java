/*
 * A variadic function object that passes its whole argument sequence to clojure.core/apply with
 * println, so output goes wherever *out* is bound.
 */
package my_stuff;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

public final class core$_main extends RestFn {
    public static final Var const__0 = RT.var("clojure.core","apply");
    public static final Var const__1 = RT.var("clojure.core","println");

    /**
     * Prints the arguments on one line, separated by spaces.
     */
    public Object doInvoke(Object args) {
        return ((IFn)const__0.getRawRoot()).invoke(const__1.getRawRoot(), args);
    }

    /**
     * Zero required arguments means every argument arrives in the rest sequence given to doInvoke.
     */
    public int getRequiredArity() {
        return 0;
    }
}
