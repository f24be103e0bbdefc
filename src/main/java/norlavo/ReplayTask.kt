/*
 * Bundles many unrelated deferred computations into one zero-argument function object. The
 * constructor stores an integer selector and two untyped operands, and invoke switches on the
 * selector and casts each operand to the type that branch expects. Some selectors delegate to
 * computeList, qualifiers, serialDescriptor or simpleType, which switch on the same selector again
 * and use their last branch for any value they don't name. Branches cover event storage creation
 * for the pipeline, log message text for session replay, reflection and descriptor lookups, and
 * serialization descriptors. If the selector and the operand types don't match, the error only
 * appears as a ClassCastException when invoke runs.
 */
package norlavo

import android.webkit.WebView
import com.amplitude.android.sessionreplay.SessionReplay
import com.amplitude.android.sessionreplay.config.ConfigManager
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

/**
 * Several small deferred computations that share one class; [kind] selects the body that [invoke] runs.
 */
class ReplayTask(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Fixes selector 4 and swaps the argument order, so the label becomes first and the manager
     * second, which matches the casts in invoke's branch 4.
     */
    constructor(manager: ConfigManager, label: String) : this(4, label, manager)

    /**
     * Reached from invoke for selectors 7, 19, 20, 21 and 23; any value other than 7, 19, 20 or 21
     * falls to the last branch, so selector 23 gives refined supertypes.
     */
    fun computeList(): List<*> {
        return when (this.kind) {
            // Selector 7 turns each type argument of the reflected type into a projection. Star
            // projections map to the shared STAR value, and the others keep their variance.
            7 -> {
                val reflectType = first as xi.ReflectType
                val arguments = reflectType.type.arguments()
                // With no arguments, returns an empty list before the lazy below is created.
                if (arguments.isEmpty()) {
                    emptyList<Any?>()
                } else {
                    // Built once per list and passed to every argument's Java type task, so all
                    // arguments share one parameterized-arguments result. PUBLICATION mode lets
                    // concurrent first reads each compute it, but they all see the first value
                    // published.
                    val parameterizedArguments = lazy(
                        LazyThreadSafetyMode.PUBLICATION,
                        xi.TypeArgumentsTask(reflectType, 0)
                    )
                    // When no Java type computation was supplied, each argument type also gets a
                    // null Java type task.
                    val computeJavaType = second as (() -> Any?)?
                    arguments.mapIndexed { index, projection ->
                        if (projection.isStarProjection()) {
                            ui.TypeProjection.STAR
                        } else {
                            // The argument index goes into the task so that the task can pick the
                            // matching Java type argument from the shared lazy.
                            val argumentType = xi.ReflectType(
                                projection.type,
                                if (computeJavaType == null) null
                                else xi.JavaTypeTask(reflectType, index, 0, parameterizedArguments)
                            )
                            // Ordinals 0, 1 and 2 map to invariant, in and out; any other ordinal
                            // throws.
                            when (projection.projectionKind().ordinal) {
                                0 -> yc.Projections.invariant(argumentType)
                                1 -> ui.TypeProjection(ui.Variance.IN, argumentType)
                                2 -> ui.TypeProjection(ui.Variance.OUT, argumentType)
                                else -> throw androidx.fragment.app.x_2()
                            }
                        }
                    }
                }
            }
            // Selector 19 loads the proto type's annotations through the annotation loader of the
            // deserializer's context and resolves names with that same context's name resolver.
            19 -> {
                val context = (first as ok.TypeDeserializer).context
                (context.components as ok.DeserializationComponents).annotationLoader
                    .loadTypeAnnotations(second as wj.ProtoType, context.nameResolver)
            }
            // Selector 20 loads the annotations of a type parameter in the owner's proto container
            // and copies the result into a list.
            20 -> {
                val owner = first as qk.DeserializedClass
                (owner.context.components as ok.DeserializationComponents).annotationLoader
                    .loadTypeParameterAnnotations(owner.protoContainer, second as wj.ProtoTypeParameter)
                    .toList()
            }
            21 -> {
                val provider = first as sk.SupertypeProvider
                val location = (second as sk.SupertypeHolder).supertypes()
                // The receiver needed to map these supertypes is always null here.
                throw NullPointerException()
            }
            else -> {
                // Reading value forces the lazy supertypes. A null list counts as no supertypes,
                // and each element is refined with the given refiner, so the order is kept.
                val supertypes = (first as tk.LazySupertypes).supertypes.value as List<*>?
                val refiner = second as tk.TypeRefiner
                (supertypes ?: emptyList<Any?>()).map { (it as sk.UnwrappedType).refine(refiner) }
            }
        }
    }

    override fun invoke(): Any? {
        return when (this.kind) {
            // Selector 0 returns the given storage when present. Otherwise it creates one from the
            // pipeline's storage provider, options, scope and IO dispatcher. The result is not
            // stored back, so each call with a null first creates a new storage.
            0 -> {
                var target = first as gb.EventStorage?
                if (target == null) {
                    val frame = second as EventPipeline
                    val provider = frame.storageProvider
                    val call = frame.config
                    val request = call.options
                    val api = call.ioDispatcher
                    target = provider.create(frame, request, frame.scope, api)
                }
                target
            }
            // Selectors 1 to 3 only build log message text; selector 1 serializes the meta event
            // with the replay instance's Gson.
            1 -> "Created meta event ${(first as SessionReplay).gson.toJson(second as ja.MetaEvent)}"
            2 -> "Uploaded ${(first as List<*>).size} rrweb events, ${(second as ja.UploadResponse).byteCount} bytes uploaded."
            3 -> "[WebView] Injected rrweb script into ${(first as WebView).url}: ${(second as String)}"
            4 -> {
                // Selector 4 renders a framed multi-line summary headed by the label. trimIndent
                // strips the common leading whitespace, and the sampling and privacy values print
                // as null when those config sections are absent.
                val word = first as String
                val self = second as ConfigManager
                "\n                -------------------------------------------\n                $word\n                  configSource: ${self.configSource}\n                  apiKey: ${self.apiKey}\n                  optOut: ${self.optOut}\n                  enableRemoteConfig: ${self.enableRemoteConfig}\n                  captureEnabled: ${self.norlaVoConfig.samplingConfig?.captureEnabled}\n                  sampleRate: ${self.norlaVoConfig.samplingConfig?.sampleRate}\n                  maskLevel: ${self.norlaVoConfig.privacyConfig?.maskLevel}\n                -------------------------------------------\n            ".trimIndent()
            }
            // Selector 5 starts a delivery coroutine for the payload in a detached scope with the
            // given context. It returns the coroutine's job so the caller can wait for it or
            // cancel it.
            5 -> {
                val context = first as CoroutineContext
                val system = second as sf.Payload
                val scope = app.coroutines.selects.DetachedScope
                xc.CoroutineBuilders.start(
                    scope,
                    context,
                    false,
                    ef.DeliveryTask(system, null)
                ).job
            }
            // Selector 6 finds the one constructor or function in the container whose mapped JVM
            // signature string equals the stored signature. Zero matches or several matches both
            // throw a ReflectionError.
            6 -> {
                val symbol = first as xi.ReflectFunction
                val descriptor = symbol.container
                val name = second as String
                val sequence = symbol.signature
                val members: Collection<*>
                // "<init>" is the JVM name for constructors, so constructors are searched instead
                // of functions with that name.
                val candidates = if (name == "<init>") {
                    val group = descriptor.constructorDescriptors().toList()
                    members = group
                    val phonecalls = ArrayList<Any?>()
                    for (member in group) {
                        val constructor = member as dj.ConstructorDescriptor
                        // Only the primary constructor of an inline class has its signature
                        // rewritten; every other constructor is compared using its mapped
                        // signature unchanged.
                        val s = if (constructor.isPrimary()) {
                            val owner = constructor.containingDeclaration
                            if (ek.InlineClasses.isInlineClass(owner)) {
                                val document = xi.SignatureMapper.mapSignature(constructor).asString()
                                // Such a constructor maps to a constructor-impl method that
                                // returns void. Dropping the one trailing V and appending the
                                // owner's class descriptor makes it return the owner, so
                                // constructor-impl(I)V becomes constructor-impl(I) followed by
                                // that descriptor. Any other form throws.
                                if (document.startsWith("constructor-impl") && document.endsWith(")V")) {
                                    // Throws if the containing declaration has no class id.
                                    val ownerId = ik.DescriptorUtils.classId(constructor.containingDeclaration)!!
                                    document.removeSuffix("V") + ak.JvmDescriptors.classDescriptor(ownerId.asString())
                                } else {
                                    throw IllegalArgumentException("Invalid signature of $constructor: $document")
                                }
                            } else {
                                xi.SignatureMapper.mapSignature(constructor).asString()
                            }
                        } else {
                            xi.SignatureMapper.mapSignature(constructor).asString()
                        }
                        if (s == sequence) {
                            phonecalls.add(member)
                        }
                    }
                    phonecalls
                } else {
                    val official = descriptor.functionsNamed(bk.SimpleName.identifier(name))
                    members = official
                    val Challenges = ArrayList<Any?>()
                    for (member in official) {
                        if (xi.SignatureMapper.mapSignature(member as dj.FunctionDescriptor).asString() == sequence) {
                            Challenges.add(member)
                        }
                    }
                    Challenges
                }
                // The error lists every member that was searched, not just the candidates, one per
                // line.
                if (candidates.size != 1) {
                    val head = members.joinToString("\n", transform = app.plugins.Formatters.MEMBER)
                    // When there were no members at all, the message says so instead of ending
                    // with an empty list.
                    val tail = if (head.length == 0) " no members found" else "\n" + head
                    throw xi.ReflectionError(
                        "Function '" + name +
                                "' (JVM signature: " + sequence +
                                ") not resolved in " + descriptor + ':' + tail
                    )
                }
                // Exactly one candidate remains here.
                candidates.single() as dj.FunctionDescriptor
            }
            7 -> computeList()
            8 -> {
                // Selector 8 builds text in the form @ plus the canonical class name, then the
                // formatted map entries in parentheses separated by ", ". Two entries give
                // @Name(e1, e2). A class with no canonical name appends "null".
                val klass = first as Class<*>
                val manager = second as Map<*, *>
                manager.entries.joinTo(
                    StringBuilder().also { target ->
                        target.append('@')
                        target.append(klass.canonicalName)
                    }, ", ", "(", ")", transform = app.plugins.Formatters.ENTRY
                ).toString()
            }
            9 -> {
                // Selector 9 builds an abstract interface descriptor with the cloneable name whose
                // only supertype is the module's Any type. initialize runs after construction
                // because the new scope is given the descriptor itself.
                val wrapper = first as cj.CloneableClassFactory
                val storageManager = second as rk.StorageManager
                gj.SimpleClassDescriptor(
                    wrapper.computeContainingDeclaration(wrapper.module) as dj.DeclarationDescriptor,
                    cj.CloneableClassFactory.CLONEABLE_NAME,
                    dj.Modality.ABSTRACT,
                    dj.ClassKind.INTERFACE,
                    listOf(wrapper.module.builtIns().anyType()),
                    storageManager
                ).also { target ->
                    target.initialize(cj.CloneableScope(storageManager, target), emptySet(), null)
                }
            }
            10 -> {
                // Selector 10 creates platform built-ins settings for the built-ins module and
                // storage manager, with a deferred SettingsTask over the same built-ins.
                val source = first as cj.PlatformBuiltIns
                cj.PlatformBuiltInsSettings(
                    source.builtInsModule,
                    second as rk.StorageManager, cytelin.SettingsTask(source, 15)
                )
            }
            // Selectors 11 and 14 both go through simpleType, which handles 11 itself and sends
            // every other selector to its built-in class branch.
            11 -> simpleType()
            12 -> {
                // Selector 12 copies every field of the outer context's resolver components into a
                // new components instance and combines it with the outer context's other two
                // parts. It then creates a Java class descriptor for the same containing
                // declaration and class, with the given class descriptor as the last argument.
                val instance = first as pj.JavaClassDescriptor
                val manager = second as dj.ClassDescriptor
                val context = instance.outerContext
                val components = context.b as oj.ResolverComponents
                val frame = androidx.fragment.app.e_2(
                    oj.ResolverComponents(
                        components.storageManager,
                        components.finder,
                        components.kotlinClassFinder,
                        components.deserializedResolver,
                        components.signaturePropagator,
                        components.errorReporter,
                        components.propertyInitializerEvaluator,
                        components.samConversionResolver,
                        components.sourceElementFactory,
                        components.moduleClassResolver,
                        components.packagePartProvider,
                        components.supertypeLoopChecker,
                        components.lookupTracker,
                        components.module,
                        components.reflectionTypes,
                        components.qualifierResolver,
                        components.signatureEnhancement,
                        components.classesTracker,
                        components.settings,
                        components.typeChecker,
                        components.enhancementState,
                        components.moduleResolver
                    ),
                    context.c as oj.TypeParameterResolver,
                    context.d as Lazy<*>
                )
                pj.JavaClassDescriptor(
                    frame, instance.containingDeclaration,
                    instance.jClass, manager
                )
            }
            14 -> simpleType()
            // Selectors 15 and 16 both go through qualifiers.
            15 -> qualifiers()
            16 -> qualifiers()
            // Selector 17 creates a Java package fragment for the package in the resolver scope's
            // context.
            17 -> pj.JavaPackageFragment(
                (first as oj.ResolverScope).context,
                second as jj.JavaPackage
            )
            18 -> {
                val finder = ((first as androidx.fragment.app.e_2).b as oj.ResolverComponents).finder
                val packageFqName = (second as pj.JavaPackageScope).packageFragment.fqName
                // This finder knows no class names for any package.
                null
            }
            19 -> computeList()
            20 -> computeList()
            21 -> computeList()
            // Selector 22 runs the lazy type's computation each time this branch runs and refines
            // the resulting type marker.
            22 -> (first as tk.TypeRefiner).refineType(
                (second as sk.LazyType)
                    .computation.invoke() as vk.TypeMarker
            )
            23 -> computeList()
            24 -> serialDescriptor()
            // Selector 25 computes a serializer for the class reference with the cache's compute
            // function and wraps the serializer in a cache entry.
            25 -> sl.CacheEntry(
                (first as sl.SerializerCache).compute.invoke(second as ui.KClassRef) as pl.Serializer
            )
            26 -> serialDescriptor()
            27 -> serialDescriptor()
            28 -> {
                // Selector 28 checks the descriptor against the JSON config. It then maps each
                // alternative name to the index of the element that declares it, in element order.
                val serialDescriptor = first as common.base.Descriptor
                val t = second as tl.JsonConfig
                val indices = LinkedHashMap<String, Int>()
                rc.DescriptorChecks.check(serialDescriptor, t)
                val descriptor = serialDescriptor.elementsCount()
                for (save in 0 until descriptor) {
                    val annotations = serialDescriptor.elementAnnotations(save)
                    val Challenges = ArrayList<tl.AlternativeNames>()
                    for (annotation in annotations) {
                        if (annotation is tl.AlternativeNames) {
                            Challenges.add(annotation)
                        }
                    }
                    // singleOrNull gives null when an element has no AlternativeNames annotation
                    // or has more than one, so such elements add no names.
                    val buffer = Challenges.singleOrNull()
                    val names = buffer?.names
                    if (names != null) {
                        for (context in names) {
                            // A name claimed twice throws, whether both uses are on different
                            // elements or on the same element. If element 0 and element 2 both
                            // list "id", the error is raised at element 2 and names element 0's
                            // property.
                            if (indices.containsKey(context)) {
                                throw pl.SerializationFailure(
                                    "The suggested name '" + context + "' for property " +
                                            serialDescriptor.elementName(save) +
                                            " is already one of the names for property " +
                                            serialDescriptor.elementName(indices.getValue(context)) +
                                            " in " + serialDescriptor,
                                    1,
                                )
                            }
                            indices[context] = save
                        }
                    }
                }
                // An empty result returns the shared empty map, not the new LinkedHashMap.
                if (indices.isEmpty()) emptyMap<String, Int>() else indices
            }
            else -> {
                val serialDescriptor = first as common.base.Descriptor
                val descriptor = serialDescriptor.elementsCount()
                // With zero elements, the loop below is skipped and the empty names array is
                // returned.
                val names = arrayOfNulls<String>(descriptor)
                if (descriptor > 0) {
                    serialDescriptor.elementName(0)
                    lazy.grid.Preconditions.checkPresent(second)
                    throw NullPointerException()
                }
                names
            }
        }
    }

    /**
     * Both branches extend the qualifiers read from the context's lazy e, which forces it, with
     * annotations. Selector 15 takes them from an annotated element, and any other selector
     * receives an annotations object directly.
     */
    fun qualifiers(): lj.TypeQualifiers {
        return when (this.kind) {
            15 -> {
                val context = first as androidx.fragment.app.e_2
                val annotations = (second as dj.Annotated).annotations
                (context.b as oj.ResolverComponents).qualifierResolver
                    .extend((context.e as Lazy<*>).value as lj.TypeQualifiers, annotations)
            }
            else -> {
                val context = first as androidx.fragment.app.e_2
                val annotations = second as ej.Annotations
                (context.b as oj.ResolverComponents).qualifierResolver
                    .extend((context.e as Lazy<*>).value as lj.TypeQualifiers, annotations)
            }
        }
    }

    /**
     * Selector 24 builds a sealed polymorphic descriptor, 26 builds an enum serializer's
     * descriptor, and any other value builds an ENUM-kind descriptor through a builder task.
     */
    fun serialDescriptor(): common.base.Descriptor {
        return when (this.kind) {
            24 -> ud.Descriptors.build(
                first as String,
                common.base.PolymorphicKind.SEALED,
                emptyArray<common.base.Descriptor>(),
                pl.SealedDescriptorBuilder(second as pl.PolymorphicSerializer, 1)
            )
            // Uses the serializer's overridden descriptor when it is set. Otherwise it builds one
            // named by second, with one element per enum constant in the order of the values
            // array. Each element is added with false, and the built descriptor is not stored back
            // in the serializer.
            26 -> {
                val serializer = first as sl.EnumSerializer
                var descriptor = serializer.overriddenDescriptor as common.base.Descriptor?
                if (descriptor == null) {
                    val values = serializer.values as Array<Enum<*>>
                    val created = sl.EnumDescriptor(second as String, values.size)
                    descriptor = created
                    for (value in values) {
                        created.addElement(value.name, false)
                    }
                }
                descriptor
            }
            else -> ud.Descriptors.build(
                first as String,
                common.base.EnumKind.ENUM,
                emptyArray<common.base.Descriptor>(),
                pj.BuilderTask(second as sl.EnumSerializer, 20)
            )
        }
    }

    /**
     * Selector 11 looks up the class with the cloneable class id in the settings' owner module and
     * returns its default type. Any other selector returns the default type of the built-in class
     * named by the mapping's fqName.
     */
    fun simpleType(): sk.SimpleType {
        return when (this.kind) {
            11 -> {
                val settings = first as cj.PlatformBuiltInsSettings
                val module = settings.ownerModule().descriptor
                xc.ClassLookup.findClass(
                    module,
                    cj.CloneableClassFactory.CLONEABLE_CLASS_ID,
                    o6.MissingClasses(second as rk.StorageManager, settings.ownerModule().descriptor)
                ).defaultType()
            }
            else -> (first as androidx.fragment.app.e_2).i().builtIns()
                .builtInClass((second as mj.BuiltInMapping).fqName).defaultType()
        }
    }
}
