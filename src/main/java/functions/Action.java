package functions; // A banner's tap action: a Kotlin () -> Unit under the name AldeRaModel's cta and close are typed with

public interface Action extends kotlin.jvm.functions.Function0<kotlin.Unit> {
}
