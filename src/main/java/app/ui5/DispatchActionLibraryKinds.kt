// Library internals moved out of DispatchAction (not built): the served library holds these
// kinds under their real names. Lines moved verbatim from DispatchAction.kt, back in invoke's when (caseId) and
// computeType of a class of this file's name; see the README.
package app.ui5

import arguments.LazyTypeArgument
import base.ResolutionError
import builders.ColorSchemeBuilder
import builtins.FinderHolder
import builtins.LoaderDescriptor
import builtins.LoaderFunction
import builtins.LoaderHolder
import classes.NestedDescriptor
import context.ContextHolder
import descriptors.FunctionInfo
import descriptors.ModalityKind
import descriptors.ReqHolder
import fields.FieldType
import handlers.LambdaCallback
import kotlin.jvm.internal.Lambda
import app.lambdas.LambdaDispatcher
import lookup.ModuleLookup
import names.Name
import projection.KTypeProjection
import projection.TypeVariance
import reflect.FunctionResolver
import reflect.SignatureMapper
import reflect.TypeArgumentsProvider
import reflect.TypeReferenceResolver
import resolution.ContextResolver
import resolution.JvmOptions
import storage.Scope
import types.SimpleType
import types.Variance
// ---- moved imports end ----

class DispatchActionLibraryKinds(
    @JvmField val arg: Any?,
    @JvmField val caseId: Int,
    @JvmField val extra: Any?
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when(caseId) {
            21 -> {
                val resolver = arg as FunctionResolver
                val container = resolver.container
                val name = extra as String
                val jvmSignature = resolver.jvmSignature

                val members: Iterable<Any?> =
                    if(name == "<init>")
                        container.constructors.toList()
                    else
                        container.getMembers(Name.identifier(name))

                val filtered = members.filterTo(mutableListOf()) {
                    SignatureMapper.mapSignature(it as FunctionInfo).asString() == jvmSignature
                }

                // Exactly one match is required. With zero or several matches, the error lists
                // every candidate member, not just the matching ones.
                if(filtered.size != 1) {
                    val descriptors = members.joinToString(separator = "\n", transform = LambdaDispatcher.MEMBER_FORMAT)
                    throw ResolutionError(
                        "Function '$name' (JVM signature: $jvmSignature) not resolved in $container:" +
                            (if (descriptors.isEmpty()) " no members found" else "\n$descriptors"),
                        1
                    )
                }

                return filtered.single() as FunctionInfo
            }

            22 -> {
                val computeType = arg as TypeReferenceResolver
                val typeArguments = computeType.source.arguments
                // An empty list is returned without touching the provider or extra.
                if(typeArguments.isEmpty()) {
                    return emptyList<KTypeProjection>()
                } else {
                    // PUBLICATION may compute the value more than once under concurrent access,
                    // but only the first result is kept. The one lazy value is shared by all
                    // arguments.
                    val initializer = lazy(LazyThreadSafetyMode.PUBLICATION, TypeArgumentsProvider(computeType, 0))
                    @Suppress("UNCHECKED_CAST")
                    val initializer2 = extra as (() -> Any?)?
                    return ArrayList<KTypeProjection>(typeArguments.size).apply {
                        var counter = 0

                        for(projection in typeArguments) {
                            val index = counter++
                            if(index < 0)
                                throw ArithmeticException("Index overflow has happened.")

                            val r = if(projection.isStar) {
                                KTypeProjection.STAR
                            } else {
                                val type = projection.type
                                val lazyType = type.let {
                                    // When extra is null, each argument type is built without a
                                    // LazyTypeArgument.
                                    val argument = if(initializer2 == null) null else LazyTypeArgument(computeType, index, initializer)
                                    TypeReferenceResolver(type, argument)
                                }

                                when(projection.variance) {
                                    Variance.INVARIANT -> KTypeProjection(TypeVariance.INVARIANT, lazyType)
                                    Variance.IN_VARIANCE -> KTypeProjection(TypeVariance.IN, lazyType)
                                    Variance.OUT_VARIANCE -> KTypeProjection(TypeVariance.OUT, lazyType)
                                }
                            }

                            add(r)
                        }

                    }
                }
            }

            23 -> {
                val antClass = arg as Class<*>
                val adminEmails = extra as Map<*, *>
                val stringBuilder = StringBuilder()
                // For example, a canonicalName of x.Ann with two entries gives "@x.Ann(e1, e2)",
                // and an empty map gives "@x.Ann()". A class without a canonical name appends
                // "null".
                stringBuilder.append('@')
                stringBuilder.append(antClass.canonicalName)

                adminEmails.entries.joinTo(stringBuilder, ", ", "(", ")", transform = LambdaDispatcher.ENTRY_FORMAT)

                return stringBuilder.toString()
            }

            24 -> {
                val naming = arg as FinderHolder

                val visibility1 = naming.resolve
                val moduleDescriptor = naming.moduleInfo
                val viz = visibility1(moduleDescriptor)

                val names = FinderHolder.CLASS_NAME
                val kind = ModalityKind.ABSTRACT
                val supertypes = listOf(moduleDescriptor.builtIns.anyType)
                val scope = extra as Scope

                // An abstract descriptor whose only supertype is Any from the module's built-ins.
                val constructorDescriptor =
                    NestedDescriptor(viz, names, kind, 2, supertypes, scope)

                // LoaderFunction receives the descriptor being initialized, so the descriptor must
                // exist before this call.
                constructorDescriptor.initialize(
                    LoaderFunction(scope, constructorDescriptor), emptySet(),
                    null,
                )

                return constructorDescriptor
            }

            25 -> {
                val loaderHolder = arg as LoaderHolder
                val moduleDescriptor = loaderHolder.builtInsModule
                val scope = extra as Scope
                val finder = LambdaCallback(10, loaderHolder)
                val loaderDescriptor = LoaderDescriptor(moduleDescriptor, scope, finder)

                return loaderDescriptor
            }

            // Cases 26 and any unlisted caseId return a SimpleType from computeType.
            26 -> return computeType()
            27 -> {
                val contextHolder = arg as ContextHolder
                val naming = extra as ReqHolder
                val parts = contextHolder.parts
                val settings = parts.b as JvmOptions

                // Every option is carried over except the one the constructor does not take
                val jvmConfig =
                    JvmOptions(
                        settings.annotationQualifiedResolver,
                        settings.canInstantiateEnums,
                        settings.canInstantiateUnionTypes,
                        settings.host,
                        settings.condition,
                        settings.isCrashFirst,
                        settings.policy,
                        settings.level,
                        settings.depth,
                        settings.hasDriver,
                        settings.dateString,
                        settings.attributes,
                        settings.exceptionTask,
                        settings.matcher,
                        settings.id,
                        settings.group,
                        settings.mimeType,
                        settings.image,
                        settings.message,
                        settings.nested,
                        settings.time,
                        settings.isExecNewProcess,
                    )

                val holder = androidx.fragment.app.f_2(jvmConfig, parts.c as ContextResolver, parts.d as Lazy<*>)
                // Only the inner holder and naming change. owner and origin come from the old
                // holder.
                return ContextHolder(holder, contextHolder.owner(), contextHolder.origin, naming)
            }

            else -> return computeType()
        }
    }

    /**
     * Case 26 looks up the class by FinderHolder.CLASS_ID in the loader's module. Every other case
     * expects arg to be f_2 and extra a FieldType.
     */
    fun computeType(): SimpleType =
        when(caseId) {
            26 -> {
                val loader = arg as LoaderDescriptor
                val module = loader.settings.module
                ModuleLookup.findClass(
                    module,
                    FinderHolder.CLASS_ID,
                    ColorSchemeBuilder(
                        extra as Scope,
                        loader.settings.module,
                    )
                ).defaultType
            }

            else -> (arg as androidx.fragment.app.f_2).o().builtIns
                .getBuiltInByFqName((extra as FieldType).fqName)
                .defaultType
        }
}
