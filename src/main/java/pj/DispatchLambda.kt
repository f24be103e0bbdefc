/*
 * Runs one of many unrelated one-argument bodies, chosen by kind, against the value held in
 * captured. invoke(Any?) switches on kind and casts both its argument and captured to the types
 * that branch expects. Several kinds share a helper (invoke(Throwable?), describeElement, typeFor,
 * buildDescriptor, trackEvent), and each helper switches on kind again to pick its own variant.
 * The caller must pair each kind with a matching captured value and argument type, otherwise a
 * cast throws ClassCastException.
 */
package pj

import android.media.MediaPlayer
import app1001.common.domain.model.Asset
import app1001.common.domain.model.Season
import app.auth.otp.Navigator
import app.auth.tracking.AssetRoute
import builtins.PrimitiveKind
import bd.SignatureContext
import bk.ClassRef
import bk.QualifiedName
import bk.SimpleName
import bk.SpecialNames
import app.dispatch3.BuilderDefaults
import com.google.android.gms.tasks.CancellationTokenSource
import dj.CallableDescriptor
import dj.Module
import dj.PackageFragment
import dj.SourceElement
import dj.TypeParameter
import app.coroutines.selects.ResumableContinuation
import app.ui.lambda.DisposableResult
import gj.ValueParameterImpl
import gj.VariableImpl
import app.onboarding.OnboardingStepState
import app.asset.tracking.MyContentViewModel
import app.asset.tracking.OnRemoveFromWatchList
import app.splash.SoundState
import app.splash.StartOnPreparedListener
import ij.ReflectAnnotationSource
import ij.ReflectBinaryClass
import jj.classIdOf
import jj.desc
import kotlin.jvm.internal.Lambda
import mobile.app.Mobile1001Application
import app.navigation.intersectTypes
import nl.Handle
import ok.ClassKey
import ok.ClassResolver
import ok.DeserializedPackage
import ok.DeserializedProvider
import pc.readAnnotation
import pc.readAnnotationArguments
import pl.PolymorphicSerializerImpl
import pl.SerializerHandle
import proxy.collectTypeParameters
import qj.TypeAttributes
import app.dispatch4.DeserializedClass
import app.dispatch4.PackageMemberScope
import common.base.ClassDescriptorBuilder
import common.base.ContextualKind
import common.base.Descriptor
import common.base.SerialDescriptorImpl
import sk.ConstructorMapSubstitution
import sk.ErasureKey
import sk.IdRegistry
import sk.RefinableType
import sk.Substitutor
import sk.TypeNode
import sk.UpperBoundEraser
import sk.starProjection
import sl.ObjectSerializerBase
import sl.PluginGeneratedSerialDescriptor
import sl.StringSerializer
import sl.TripleSerializer
import tj.FunctionBuilder
import tj.Qualifiers
import tk.TypeRefiner
import ud.buildSerialDescriptor
import uj.AnnotationLoader
import uj.BinaryClass
import uj.MemberAnnotationVisitor
import uj.MemberAnnotations
import uj.MemberSignature
import uj.MemberVisitor
import uj.fieldSignature
import uj.versionRequirements
import app.analytics.ApplicationProvider
import app.analytics.ApplicationTrackerProvider
import w0.EffectScope
import app.cache.AnalyticsBuilder
import app.cache.TrackEvent
import xc.packageFragments
import zk.ResultCollection

/**
 * Single-argument function whose body is selected by [kind]; [captured] holds the value the body works on.
 */
class DispatchLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Each branch casts captured and, in most cases, the argument; a mismatched type throws
     * instead of returning null.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0: the argument is only type-checked; the member scope is built from the
                // captured descriptor's context, class, existing member scope and a flag set when
                // a supertype class is present.
                o as TypeRefiner
                val descriptor = captured as JavaClassDescriptor
                JavaClassMemberScope(
                    descriptor.context,
                    descriptor,
                    descriptor.jClass,
                    descriptor.supertypeClass != null,
                    descriptor.memberScope
                )
            }

            1 -> {
                // Kind 1: captured is only type-checked; the builder gets one parameter whose type
                // string joins to "java/util/Spliterator", with NOT_NULL given for both qualifier
                // arguments.
                val builder = o as FunctionBuilder
                captured as SignatureContext
                builder.parameter("java/util/" + "Spliterator", Qualifiers.NOT_NULL, Qualifiers.NOT_NULL)
                Unit
            }

            2 -> {
                // Kind 2: takes the callable's value parameter at the captured parameter's index
                // and returns its type; fewer parameters than that index makes the lookup throw.
                val callable = o as CallableDescriptor
                (callable.valueParameters()[(captured as ValueParameterImpl).index] as VariableImpl).type
            }

            3 -> {
                // Kind 3: reflects over the class behind the binary class and passes each declared
                // method, constructor and field, with its annotations, through one MemberVisitor
                // that fills the maps; the result wraps the three maps.
                val kotlinClass = o as BinaryClass
                val loader = captured as AnnotationLoader
                val memberAnnotations = HashMap<MemberSignature, MutableList<Any>>()
                val propertyConstants = HashMap<MemberSignature, Any>()
                val annotationDefaults = HashMap<MemberSignature, Any>()
                val visitor = MemberVisitor(loader, memberAnnotations, propertyConstants)
                val klass = (kotlinClass as ReflectBinaryClass).klass
                for (method in klass.declaredMethods) {
                    val methodName = SimpleName.identifier(method.name)
                    // The signature is "(" followed by each parameter type's desc, then ")" and
                    // the return type's desc, so methods with the same name but different
                    // parameters get distinct keys.
                    val signature = StringBuilder("(")
                    for (parameterType in method.parameterTypes) {
                        signature.append(desc(parameterType))
                    }
                    val methodDesc = signature.append(")").append(desc(method.returnType)).toString()
                    val methodVisitor = visitor.visitMethod(methodName, methodDesc)
                    for (annotation in method.declaredAnnotations) {
                        readAnnotation(methodVisitor, annotation)
                    }
                    val parameterAnnotations = method.parameterAnnotations
                    // parameterAnnotations holds one array per parameter, so the outer index is
                    // the parameter position reported to the visitor.
                    for (index in parameterAnnotations.indices) {
                        for (annotation in parameterAnnotations[index]) {
                            val annotationClass = annotation.annotationClass.java
                            val argumentVisitor = methodVisitor.visitParameterAnnotation(
                                index,
                                classIdOf(annotationClass),
                                ReflectAnnotationSource(annotation)
                            )
                            // A null visitor means this annotation's arguments are not wanted, so
                            // reading them is skipped.
                            if (argumentVisitor != null) {
                                readAnnotationArguments(argumentVisitor, annotation, annotationClass)
                            }
                        }
                    }
                    // visitEnd closes the member only after its own and its parameters'
                    // annotations have all been read.
                    methodVisitor.visitEnd()
                }
                for (constructor in klass.declaredConstructors) {
                    // Constructors are keyed under the special INIT name, with a descriptor ending
                    // in ")V".
                    val constructorName = SpecialNames.INIT
                    val signature = StringBuilder("(")
                    for (parameterType in constructor.parameterTypes) {
                        signature.append(desc(parameterType))
                    }
                    val constructorVisitor = visitor.visitMethod(constructorName, signature.append(")V").toString())
                    for (annotation in constructor.declaredAnnotations) {
                        readAnnotation(constructorVisitor, annotation)
                    }
                    val parameterAnnotations = constructor.parameterAnnotations
                    // With 3 parameter types and 2 annotation arrays, shift is 1, so annotations
                    // at array index 0 are reported for parameter 1.
                    if (parameterAnnotations.isNotEmpty()) {
                        // Annotations may be missing for leading synthetic parameters; shift indices accordingly.
                        val shift = constructor.parameterTypes.size - parameterAnnotations.size
                        for (index in parameterAnnotations.indices) {
                            for (annotation in parameterAnnotations[index]) {
                                val annotationClass = annotation.annotationClass.java
                                val argumentVisitor = constructorVisitor.visitParameterAnnotation(
                                    index + shift,
                                    classIdOf(annotationClass),
                                    ReflectAnnotationSource(annotation)
                                )
                                if (argumentVisitor != null) {
                                    readAnnotationArguments(argumentVisitor, annotation, annotationClass)
                                }
                            }
                        }
                    }
                    constructorVisitor.visitEnd()
                }
                // Fields have no parameters, so only their declared annotations are read, keyed by
                // a signature built from name and type desc.
                for (field in klass.declaredFields) {
                    val fieldName = SimpleName.identifier(field.name)
                    val fieldDesc = desc(field.type)
                    val fieldVisitor = MemberAnnotationVisitor(visitor, fieldSignature(fieldName.asString(), fieldDesc))
                    for (annotation in field.declaredAnnotations) {
                        readAnnotation(fieldVisitor, annotation)
                    }
                    fieldVisitor.visitEnd()
                }
                // annotationDefaults is passed as created above, since the visitor here fills only
                // the other two maps.
                MemberAnnotations(memberAnnotations, propertyConstants, annotationDefaults)
            }

            4 -> {
                (captured as ResultCollection).add(o!!)
                Unit
            }

            // Kinds 5 and 6 share typeFor, which tells them apart by kind.
            5 -> typeFor(o as Module)
            6 -> typeFor(o as Module)
            7 -> {
                // Kind 7: a found fragment is initialized with the provider's components before
                // being returned; a missing one yields null.
                val fqName = o as QualifiedName
                val provider = captured as DeserializedProvider
                val fragment = provider.findPackage(fqName)
                if (fragment != null) {
                    fragment.initialize(provider.components)
                }
                fragment
            }

            8 -> {
                // Kind 8: tries every class factory in order and returns the first non-null class;
                // otherwise excluded ids give null, and the class is deserialized from its data.
                val key = o as ClassKey
                val resolver = captured as ClassResolver
                val components = resolver.components
                val classId = key.classId
                for (factory in components.classFactories) {
                    val created = factory.createClass(classId)
                    if (created != null) {
                        // Returns from invoke itself, so a factory-made class skips the exclusion
                        // check and deserialization.
                        return created
                    }
                }
                if (ClassResolver.excludedClassIds.contains(classId)) {
                    return null
                }
                // Data carried by the key takes precedence over a finder lookup; finding neither
                // gives null.
                val classData = key.classData
                    ?: components.classDataFinder.findClassData(classId)
                    ?: return null
                val nameResolver = classData.nameResolver
                val classProto = classData.classProto
                val metadataVersion = classData.metadataVersion
                val sourceElement = classData.sourceElement
                val outerClassId = classId.outerClassId
                // A top-level class needs a context from its package fragment, while a nested
                // class reuses its outer class's context.
                val context = if (outerClassId == null) {
                    // Picks the first fragment that is not a DeserializedPackage, or a
                    // deserialized one whose scope lists this short name; no match gives null.
                    val fragment = packageFragments(components.packageFragmentProvider, classId.packageFqName)
                        .firstOrNull { candidate: PackageFragment ->
                            candidate !is DeserializedPackage ||
                                (candidate.memberScope() as PackageMemberScope).classNames()
                                    .contains(classId.shortClassName)
                        } ?: return null
                    // The context is built from that fragment plus the proto's name resolver, type
                    // table, version requirements and metadata version.
                    resolver.components.createContext(
                        fragment,
                        nameResolver,
                        yj.TypeTable(classProto.typeTable),
                        versionRequirements(classProto.versionRequirementTable),
                        metadataVersion,
                        null
                    )
                } else {
                    // The outer class is resolved recursively through the same resolver; if it is
                    // not deserialized or does not list this nested name, the result is null.
                    val outerClass = resolver.resolve(outerClassId, null) as? DeserializedClass ?: return null
                    if (!outerClass.memberScope().classNames().contains(classId.shortClassName)) {
                        return null
                    }
                    outerClass.context
                }
                // Every path that reaches this point has a context, so the class is always built
                // here.
                DeserializedClass(context, classProto, nameResolver, metadataVersion, sourceElement)
            }

            9 -> {
                // Kind 9: the class reference is only type-checked; a package without a source
                // gets NO_SOURCE.
                o as ClassRef
                (captured as DeserializedPackage).source ?: SourceElement.NO_SOURCE
            }

            10 -> {
                // Kind 10: refines the captured type with the given refiner and returns its
                // default type.
                val refiner = o as TypeRefiner
                (captured as RefinableType).refine(refiner).defaultType()
            }

            11 -> {
                // Kind 11: computes the erased upper bound of the key's type parameter for its
                // attributes.
                val key = o as ErasureKey
                val eraser = captured as UpperBoundEraser
                val typeParameter = key.typeParameter
                val typeAttr = key.typeAttr
                val attributes = typeAttr as TypeAttributes
                val visited = attributes.visitedTypeParameters
                // A parameter already visited, compared by its original, returns the default type,
                // which ends recursion through self-referencing bounds.
                if (visited != null && visited.contains(typeParameter.original)) {
                    eraser.defaultType(typeAttr)
                } else {
                    val defaultType = typeParameter.defaultType
                    val typeParameters = LinkedHashSet<TypeParameter>()
                    // Collects every type parameter reachable from this parameter's default type,
                    // in insertion order, skipping according to the visited set.
                    collectTypeParameters(defaultType, defaultType, typeParameters, visited)
                    val substitutions = typeParameters.associate { parameter ->
                        val projection = if (visited != null && visited.contains(parameter)) {
                            // Already visited parameters become star projections instead of being
                            // erased again.
                            starProjection(parameter, typeAttr)
                        } else {
                            val currentVisited = attributes.visitedTypeParameters
                            val erased = eraser.erasedUpperBound(
                                parameter,
                                TypeAttributes.copyWith(
                                    attributes,
                                    null,
                                    false,
                                    if (currentVisited != null) currentVisited + typeParameter else setOf(typeParameter),
                                    null,
                                    47
                                )
                            )
                            eraser.projectionComputer.computeProjection(parameter, typeAttr, eraser, erased)
                        }
                        parameter.typeConstructor to projection
                    }
                    // The substitutor swaps each collected parameter's constructor for its
                    // projection inside the upper bounds.
                    val substitutor = Substitutor.create(ConstructorMapSubstitution(substitutions, false))
                    val upperBounds = typeParameter.upperBounds
                    val bounds = eraser.substituteUpperBounds(substitutor, upperBounds, typeAttr)
                    // With no bounds the default type is used; without intersection exactly one
                    // bound is required or require throws IllegalArgumentException; with
                    // intersection all bounds are unwrapped and intersected.
                    if (!bounds.isEmpty()) {
                        if (!eraser.options.intersectUpperBounds) {
                            require(bounds.size == 1) {
                                "Should only be one computed upper bound if no need to intersect all bounds"
                            }
                            bounds.single()
                        } else {
                            intersectTypes(bounds.toList().map { it.unwrap() })
                        }
                    } else {
                        eraser.defaultType(typeAttr)
                    }
                }
            }

            12 -> {
                // Kind 12: the string is only type-checked; returns the counter's value before
                // incrementing it, so successive calls give n, n+1, n+2.
                o as String
                (captured as IdRegistry).counter.getAndIncrement()
            }

            14 -> {
                // Kind 14: the range is inclusive at both ends, so 2..4 on "abcdef" gives "cde".
                val range = o as IntRange
                (captured as CharSequence).substring(range)
            }

            15 -> {
                // Kinds 15 to 17 share invoke(Throwable?), which ignores the cause and acts by
                // kind.
                invoke(o as Throwable?)
                Unit
            }

            16 -> {
                invoke(o as Throwable?)
                Unit
            }

            17 -> {
                invoke(o as Throwable?)
                Unit
            }

            18 -> {
                // Kinds 18, 20 and 22 fill a descriptor builder through buildDescriptor.
                buildDescriptor(o as ClassDescriptorBuilder)
                Unit
            }

            // Kinds 19 and 21 describe one element; any Number is converted with toInt, so 2.9
            // becomes index 2.
            19 -> describeElement((o as Number).toInt())
            20 -> {
                buildDescriptor(o as ClassDescriptorBuilder)
                Unit
            }

            21 -> describeElement((o as Number).toInt())
            22 -> {
                buildDescriptor(o as ClassDescriptorBuilder)
                Unit
            }

            23 -> {
                o as List<*>
                // Kind 23: ignores the list beyond its cast and returns the captured handle.
                captured as SerializerHandle
            }

            24 -> {
                // Kind 24: replaces the builder's properties with a map of app and device details;
                // platformType is stored as its toString form.
                val analytics = o as AnalyticsBuilder
                val application = captured as Mobile1001Application
                val appInfo = application.appInfo
                val deviceInfo = application.deviceInfo
                analytics.properties = mapOf(
                    "appName" to appInfo.name,
                    "appVersion" to appInfo.version,
                    "platformManufacturer" to deviceInfo.manufacturer,
                    "platformModel" to deviceInfo.model,
                    "platformOs" to deviceInfo.os,
                    "platformOsVersion" to deviceInfo.osVersion,
                    "platformOsVersionNumber" to deviceInfo.osVersionNumber,
                    "platformUUID" to deviceInfo.uuid,
                    "platformDeviceId" to deviceInfo.id,
                    "platformDevice" to deviceInfo.name,
                    "platformType" to deviceInfo.type.toString(),
                    "screenResolution" to deviceInfo.resolution,
                    "userAgent" to deviceInfo.userAgent
                )
                val providers = analytics.providers
                // Providers are appended in this order: variant 1, variant 2, the tracker
                // provider, then variant 0.
                providers.add(ApplicationProvider(application, 1))
                providers.add(ApplicationProvider(application, 2))
                providers.add(ApplicationTrackerProvider(application))
                providers.add(ApplicationProvider(application, 0))
                Unit
            }

            25 -> {
                val assetId = o as String
                (captured as Navigator).navigate(AssetRoute.build(assetId, true, true), false)
                Unit
            }

            26 -> {
                // Kinds 26 and 28 share trackEvent, which tells them apart by kind.
                trackEvent(o as TrackEvent)
                Unit
            }

            27 -> {
                o as EffectScope
                // Kind 27: prepareAsync returns at once, so preparation continues in the
                // background and the listener is called once the player is prepared.
                val player = MediaPlayer()
                player.setDataSource((captured as SoundState).dataSource)
                player.setOnPreparedListener(StartOnPreparedListener())
                player.prepareAsync()
                // The player is handed to the result so that whoever holds the result can reach
                // it.
                DisposableResult(player, 12)
            }

            28 -> {
                trackEvent(o as TrackEvent)
                Unit
            }

            else -> {
                // Every other kind, including kinds not listed above, sends a
                // remove-from-watch-list event for the asset to the captured view model.
                val asset = o as Asset
                (captured as MyContentViewModel).onEvent(OnRemoveFromWatchList(asset))
                Unit
            }
        }
    }

    /**
     * The cause is never read: kind 15 resumes the continuation with a successful Unit, 16
     * releases the handle, and any other kind cancels the token source.
     */
    fun invoke(cause: Throwable?) {
        when (kind) {
            15 -> (captured as ResumableContinuation).resumeWith(Result.success(Unit))
            16 -> (captured as Handle).release()
            else -> (captured as CancellationTokenSource).cancel()
        }
    }

    fun describeElement(index: Int): String {
        return when (kind) {
            19 -> {
                val descriptor = captured as SerialDescriptorImpl
                // Kind 19 joins the element name and its descriptor's serial name, so element "id"
                // with serial name "kotlin.String" gives "id: kotlin.String"; an out-of-range
                // index throws.
                descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName
            }

            else -> {
                val descriptor = captured as PluginGeneratedSerialDescriptor
                // Other kinds use the plugin-generated descriptor's names array and element
                // lookup, in the same "name: serialName" format.
                descriptor.names[index] + ": " + descriptor.getElementDescriptor(index).serialName
            }
        }
    }

    fun typeFor(module: Module): TypeNode {
        return when (kind) {
            // Kind 5 builds the primitive type of the captured kind from the module's built-ins;
            // other kinds return captured directly and ignore the module.
            5 -> module.builtIns().primitiveType(captured as PrimitiveKind)
            else -> captured as TypeNode
        }
    }

    fun buildDescriptor(builder: ClassDescriptorBuilder) {
        when (kind) {
            18 -> {
                // Kind 18 declares two elements, a string "type" and a contextual "value", and
                // then copies the serializer's annotations onto the builder.
                builder.element("type", StringSerializer.descriptor, emptyList(), false)
                val serializer = captured as PolymorphicSerializerImpl
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        ContextualKind,
                        arrayOf<Descriptor>(),
                        BuilderDefaults.noop
                    ),
                    emptyList(),
                    false
                )
                builder.annotations = serializer.annotations
            }

            20 -> {
                @Suppress("UNCHECKED_CAST")
                val annotations = (captured as ObjectSerializerBase).annotations as List<Annotation>
                builder.annotations = annotations
            }

            else -> {
                val serializer = captured as TripleSerializer
                // Other kinds declare three elements in order, each taking the descriptor of its
                // component serializer.
                builder.element("first", serializer.firstSerializer.descriptor, emptyList(), false)
                builder.element("second", serializer.secondSerializer.descriptor, emptyList(), false)
                builder.element("third", serializer.thirdSerializer.descriptor, emptyList(), false)
            }
        }
    }

    fun trackEvent(event: TrackEvent) {
        when (kind) {
            26 -> {
                // Kind 26 names the event and records the captured step's number.
                event.name = "onboarding_clicked"
                event.put("onboarding_step_number", (captured as OnboardingStepState).stepNumber)
            }

            else -> {
                // Other kinds record a season selection with the season's id and title.
                event.name = "season.select"
                val season = captured as Season
                event.put("contentId", season.id)
                event.put("title", season.title)
            }
        }
    }
}
