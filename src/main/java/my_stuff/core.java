package my_stuff;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

//declarations

public class core
{

/**
 * Each Var refers to a private function in the my-stuff.core namespace; the matching method below
 * calls it when it is bound to a non-null value, and otherwise uses the default behavior.
 */
static final private Var mainVar =
Var.internPrivate("my-stuff.core", "-main");

static final private Var equalsVar =
Var.internPrivate("my-stuff.core", "-equals");

static final private Var toStringVar =
Var.internPrivate("my-stuff.core", "-toString");

static final private Var hashCodeVar =
Var.internPrivate("my-stuff.core", "-hashCode");

static final private Var cloneVar =
Var.internPrivate("my-stuff.core", "-clone");
/**
 * Loads the namespace once, when the class initializes, so the Vars can be bound; a load failure
 * is rethrown unchanged.
 */
static
{
	try
	{
	Util.loadWithClass("/my_stuff/core", core.class);
	}
	catch(Throwable e)
	{
		throw sneakyThrow(e);
	}
}


//impls

public boolean equals(Object obj)
{
	Object v = equalsVar.isBound() ? equalsVar.get() : null;
	// A bound -equals must return a Boolean, or the cast throws ClassCastException.
	return (v != null) ? ((Boolean)((IFn)v).invoke(this, obj)).booleanValue() : super.equals(obj);
}

public String toString()
{
	Object v = toStringVar.isBound() ? toStringVar.get() : null;
	return (v != null) ? ((String)((IFn)v).invoke(this)) : super.toString();
}

public int hashCode()
{
	Object v = hashCodeVar.isBound() ? hashCodeVar.get() : null;
	// Any Number result is narrowed with intValue.
	return (v != null) ? ((Number)((IFn)v).invoke(this)).intValue() : super.hashCode();
}

public Object clone()
{
	try
	{
	Object v = cloneVar.isBound() ? cloneVar.get() : null;
	return (v != null) ? ((IFn)v).invoke(this) : super.clone();
	}
	catch(Throwable e)
	{
		throw sneakyThrow(e);
	}
}

public static void main(String[] args)
{
	Object v = mainVar.isBound() ? mainVar.get() : null;
	// Arguments are applied as a seq, so two strings become a two-argument call.
	if(v != null)
	{
		((IFn)v).applyTo(RT.seq(args));
	}
	else
	{
		throw new UnsupportedOperationException("my-stuff.core/-main not defined");
	}
}

// Rethrows the original throwable unwrapped, bypassing checked-exception rules
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
{
	// The unchecked cast lets checked throwables escape without a throws clause, and the return
	// type lets callers write throw sneakyThrow(e).
	throw (T) thrown;
}


}
