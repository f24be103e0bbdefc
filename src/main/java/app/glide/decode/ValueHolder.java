/*
 * Holds an untyped target whose meaning depends on the integer kind, and implements many unrelated
 * interfaces that each cast target to the type they need. Calling a method that expects a
 * different target type fails with ClassCastException. The duties include copying streams to
 * files, detecting image types, building loaders, keeping per-app event buckets in a HashMap
 * guarded by this object's lock, writing events to a SQLite table, splitting dimension strings,
 * and enhancing generic types. Type enhancement walks a type and its arguments depth-first,
 * reading qualifiers from schemaAt at increasing indices and reporting how many indices each part
 * used.
 */
package app.glide.decode;

import checks.NullChecks;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.x_2;
import androidx.recyclerview.widget.p0;

import com.bumptech.glide.load.ImageHeaderParser;

import descriptors.AssetStoreBase;
import descriptors.ClassEntity;
import descriptors.Classifier;

import adapters.DelegatingLoader;

import annotations.AnnotationGroup;
import annotations.AnnotationList;

import app.json.tree.JsonTreeSource;
import app.selection.ComplexColor;

import arrays.BufferPool;

import builtins.BuiltInsLookup;

import collections.ArrayHelpers;
import collections.IterableSizes;
import collections.ListHelpers;

import config.Options;

import convert.ReadOnlyConverter;

import elements.Element;

import engine.Engine;
import engine.EngineTask;

import enhance.EnhancedAnnotations;
import enhance.FlexibilityPosition;
import enhance.MutabilityKind;
import enhance.NonNullTypeWrapper;
import enhance.NullabilityCases;
import enhance.NullabilityKind;
import enhance.Qualifiers;

import factories.ObjectFactory;

import factory.TypeBuilders;

import fetch.AssetFetcher;
import fetch.Fetcher;
import fetch.UriFetcher;

import frames.FrameData;

import functions.IndexFunction;

import graph.NeighborProvider;

import id.CrashGuard;

import pools.Pool;

import support.AppSettings;
import support.AttributeHelpers;
import support.SettingsLoader;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Connection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import keys.DigestHolder;
import keys.KeyCache;

import loader.ArgsBuilder;
import loader.ArgsLoader;
import loader.AssetFetcherMaker;
import loader.AssetLoader;
import loader.ByteConverter;
import loader.DataLoader;
import loader.FourSlotValue;
import loader.IntPairValue;
import loader.LoaderFactory;
import loader.LoaderHub;

import logging.ComposeNodeSetter;

import mapping.ClassMapper;
import mapping.CollectionMapping;

import names.QualifiedName;
import names.UnsafeName;

import naming.DescriptorNames;

import nodes.NodeBase;
import nodes.ViewHolderRef;

import observe.FragmentRef;
import observe.ValueObserver;

import ops.Operation;
import ops.OperationBase;

import events.AppEvent;
import events.AppTokenKey;
import events.AttributionLookup;
import events.EventBucket;
import events.SizedMeasureResult;

import proxy.ProjectionHelpers;

import raw.RawRange;

import sdk.SdkContext;

import settings.EnhancementSettings;

import sql.dialect.DialectHandler;

import store.StoredEvent;

import tags.Tagged;

import tracking.TrackerHost;

import types.BasicProjection;
import types.ConcreteType;
import types.FlexibleRange;
import types.ListenerMap;
import types.Projection;
import types.ProjectionKind;
import types.TypeHead;
import types.TypeRef;
import types.TypeTraits;
import types.WebViewHost;

import core.AssetFlowOwner;
import core.ChangeListener;
import core.DecodeSettings;
import core.HeaderInfo;
import core.SettingsKeys;
import core.TypeBounds;
import core.VisitAction;

import units.NumberWithUnit;

import usage.UsageTracker;

import widgets.SliderDefaultsHolder;

public final class ValueHolder
        implements ImageTypeReader,
        ObjectFactory,
        LoaderFactory,
        AssetFetcherMaker,
        ByteConverter,
        DataEncoder,
        FourSlotValue,
        ValueObserver,
        NeighborProvider,
        VisitAction,
        SettingsKeys,
        Tagged {
    public final int kind;
    public Object target;

    /**
     * The second argument is ignored, and target stays null until it is assigned elsewhere.
     */
    public ValueHolder(int kind, int ignored) {
        this.kind = kind;
    }

    public ValueHolder(int kind) {
        this.kind = kind;
        // Kind 7 gets an ArgsBuilder, 14 a HashMap, and 11 a nested kind-8 holder. Every other
        // kind gets an ArrayDeque.
        if (kind == 7) {
            target = new ArgsBuilder(this, 2);
        } else if (kind != 11) {
            if (kind == 14) {
                target = new HashMap();
            } else {
                target = new ArrayDeque();
            }
        } else {
            target = new ValueHolder();
        }
    }

    public ValueHolder(JsonTreeSource jsonTreeSource) {
        kind = 23;
        this.target = jsonTreeSource;
    }

    public ValueHolder(Connection connection) {
        kind = 21;
        this.target = DialectHandler.forConnection(connection);
    }

    public ValueHolder(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    public ValueHolder() {
        kind = 8;
        target = new KeyCache(this);
    }

    public ValueHolder(Options value) {
        this.kind = 26;
        this.target = value;
    }

    /**
     * The argument is ignored. Every kind-25 holder shares SliderDefaultsHolder.INSTANCE.
     */
    public ValueHolder(Object value) {
        kind = 25;
        target = SliderDefaultsHolder.INSTANCE;
    }

    public static StoredEvent fromCursor(Cursor cursor) {
        String json = "";
        int offlineId;
        try {
            // uid and date_update are read only to check that their columns exist, and their
            // values are discarded.
            cursor.getInt(cursor.getColumnIndexOrThrow("uid"));
            json = cursor.getString(cursor.getColumnIndexOrThrow("json_events"));
            cursor.getLong(cursor.getColumnIndexOrThrow("date_update"));
            offlineId = cursor.getInt(cursor.getColumnIndexOrThrow("offline_id"));
        } catch (Exception e) {
            ComposeNodeSetter.logError(e);
            // On any failure offlineId becomes 0 and json keeps what was read before the failure,
            // which is the empty string if the json read did not complete.
            offlineId = 0;
        }
        return new StoredEvent(json, offlineId);
    }

    // Splits text such as "12.5px" into its leading number and the trailing suffix.
    public static NumberWithUnit parseDimension(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        int length = text.length();
        int lastIndex = length - 1;
        // Scans backwards for the last digit and parses everything up to it. "12.5px" gives 12.5
        // with unit "px", and "40" gives 40 with a null unit. "px" has no digit and returns null,
        // and "a1" fails to parse and returns null.
        for (int i = lastIndex; i > -1; i--) {
            if (Character.isDigit(text.charAt(i))) {
                int end = i + 1;
                try {
                    float value = Float.parseFloat(text.substring(0, end));
                    String unit = i == lastIndex ? null : text.substring(end, length);
                    return new NumberWithUnit(value, unit);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Enhances one simple type and returns its replacement, or null when unchanged, together with
     * the number of schema indices used and a flag. The type itself uses index startIndex, and its
     * arguments use the following indices through computeProjectedType. When both isDefNotNull and
     * isFlexible are true, arguments are left unenhanced.
     */
    public final androidx.appcompat.widget.a computeFlexibleType(ListenerMap type, IndexFunction schemaAt, int startIndex, FlexibilityPosition flexibility, boolean isFlexible, boolean isDefNotNull) {
        FlexibilityPosition inflexible = FlexibilityPosition.INFLEXIBLE;
        boolean enhanceArguments = !(isDefNotNull && isFlexible);
        // An inflexible type without arguments has nothing to change and uses exactly one index. A
        // type with no classifier is handled the same way.
        if (flexibility == inflexible && type.getArguments().isEmpty()) {
            return new androidx.appcompat.widget.a(null, 1, false);
        }
        Classifier descriptor = type.getConstructor().getClassifier();
        if (descriptor == null) {
            return new androidx.appcompat.widget.a(null, 1, false);
        }
        Qualifiers qualifiers = (Qualifiers) schemaAt.invoke(Integer.valueOf(startIndex));
        Classifier enhancedClassifier = null;
        // Classifier swaps happen only on a bound of a flexible type. A read-only qualifier on the
        // lower bound swaps in the mutable analog, and a mutable qualifier on the upper bound
        // swaps in the read-only analog.
        if (flexibility != inflexible && descriptor instanceof ClassEntity) {
            ClassEntity classDescriptor = (ClassEntity) descriptor;
            if (qualifiers.mutability == MutabilityKind.READ_ONLY && flexibility == FlexibilityPosition.FLEXIBLE_LOWER) {
                if (CollectionMapping.READ_ONLY_TO_MUTABLE.containsKey(DescriptorNames.fqNameOf(classDescriptor))) {
                    QualifiedName mutableAnalog = (QualifiedName) CollectionMapping.READ_ONLY_TO_MUTABLE.get(DescriptorNames.fqNameOf(classDescriptor));
                    if (mutableAnalog != null) {
                        enhancedClassifier = BuiltInsLookup.builtInsOf(classDescriptor).getClassByName(mutableAnalog);
                    } else {
                        // This is reached only when the map contains the key but maps it to null.
                        throw new IllegalArgumentException("Given class " + classDescriptor + " is not a mutable collection");
                    }
                }
            }
            if (qualifiers.mutability == MutabilityKind.MUTABLE && flexibility == FlexibilityPosition.FLEXIBLE_UPPER) {
                UnsafeName classId = DescriptorNames.fqNameOf(classDescriptor);
                if (CollectionMapping.MUTABLE_TO_READ_ONLY.containsKey(classId)) {
                    enhancedClassifier = ReadOnlyConverter.toReadOnly(classDescriptor);
                }
            }
        }
        Boolean enhancedNullability = null;
        // Nullability is decided only on flexible bounds. BY_KIND branch 1 makes the type nullable
        // and branch 2 not-null, and any other branch or a null kind leaves it undecided.
        if (flexibility != inflexible) {
            NullabilityKind nullability = qualifiers.nullability;
            int branch = nullability == null ? -1 : NullabilityCases.BY_KIND[nullability.ordinal()];
            if (branch == 1) {
                enhancedNullability = Boolean.TRUE;
            } else if (branch == 2) {
                enhancedNullability = Boolean.FALSE;
            }
        }
        TypeHead upperWithTypeArguments;
        // Falls back to the original constructor when there is no swapped classifier or it has no
        // type head, so arguments are always paired with real parameters.
        if (enhancedClassifier == null || (upperWithTypeArguments = enhancedClassifier.getTypeHead()) == null) {
            upperWithTypeArguments = type.getConstructor();
        }
        NullChecks.checkNotNull(upperWithTypeArguments);
        // Argument indices start right after the slot this type used.
        int index = startIndex + 1;
        Iterable arguments = (Iterable) type.getArguments();
        List parameters = upperWithTypeArguments.getParameters();
        NullChecks.checkExpression(parameters, "getParameters(...)");
        Iterable iterable = (Iterable) parameters;
        Iterator it = arguments.iterator();
        Iterator it2 = iterable.iterator();
        ArrayList enhancedArguments = new ArrayList(Math.min(IterableSizes.sizeOr(arguments, 10), IterableSizes.sizeOr(iterable, 10)));
        // Pairs arguments with parameters and stops at the shorter list, so extra arguments are
        // neither enhanced nor counted.
        while (it.hasNext() && it2.hasNext()) {
            Projection projection = (Projection) it.next();
            AssetStoreBase typeParameter = (AssetStoreBase) it2.next();
            p0 result;
            // Index advances by the result's a_2 field. Skipped arguments build it with 0 and star
            // projections with 1.
            if (!enhanceArguments) {
                result = new p0(null, 0);
            } else if (!projection.isStar()) {
                result = computeProjectedType(projection.getType().unwrap(), schemaAt, index, isDefNotNull);
            } else if (((Qualifiers) schemaAt.invoke(Integer.valueOf(index))).nullability == NullabilityKind.FORCE_FLEXIBILITY) {
                ConcreteType unwrapped = projection.getType().unwrap();
                result = new p0(TypeBuilders.flexible(TypeBounds.lowerBound(unwrapped).withNullability(false), TypeBounds.upperBound(unwrapped).withNullability(true)), 1);
            } else {
                result = new p0(null, 1);
            }
            index += result.a_2;
            TypeRef enhancedType = (TypeRef) result.b;
            BasicProjection argument;
            // An enhanced argument keeps its original projection kind but is bound to the new
            // parameter. With a swapped classifier, an unchanged argument is re-bound and a star
            // becomes a star of the new parameter. Otherwise null marks the argument as unchanged.
            if (enhancedType != null) {
                ProjectionKind projectionKind = projection.getKind();
                NullChecks.checkExpression(projectionKind, "getProjectionKind(...)");
                argument = ProjectionHelpers.projection(enhancedType, projectionKind, typeParameter);
            } else if (enhancedClassifier != null && !projection.isStar()) {
                TypeRef argumentType = projection.getType();
                NullChecks.checkExpression(argumentType, "getType(...)");
                ProjectionKind projectionKind = projection.getKind();
                NullChecks.checkExpression(projectionKind, "getProjectionKind(...)");
                argument = ProjectionHelpers.projection(argumentType, projectionKind, typeParameter);
            } else {
                argument = enhancedClassifier != null ? WebViewHost.starOf(typeParameter) : null;
            }
            enhancedArguments.add(argument);
        }
        int consumed = index - startIndex;
        // Returns a null type but still reports the indices used, so the caller's index stays in
        // step with the schema even when nothing changed.
        if (enhancedClassifier == null && enhancedNullability == null) {
            boolean allUnchanged = true;
            for (Object enhancedArgument : enhancedArguments) {
                if (enhancedArgument != null) {
                    allUnchanged = false;
                    break;
                }
            }
            if (allUnchanged) {
                return new androidx.appcompat.widget.a(null, consumed, false);
            }
        }
        // Null entries are dropped before merging. If the type's own annotations were also null,
        // all three would be absent and the switch would throw.
        AnnotationGroup[] elements = {type.getAnnotations(), enhancedClassifier != null ? EnhancedAnnotations.FOR_MUTABILITY : null, enhancedNullability != null ? EnhancedAnnotations.FOR_NULLABILITY : null};
        ArrayList present = ArrayHelpers.nonNullList(elements);
        TypeTraits mergedAnnotations;
        switch (present.size()) {
            case 0:
                throw new IllegalStateException("At least one Annotations object expected".toString());
            case 1:
                mergedAnnotations = AttributeHelpers.toAttributes((AnnotationGroup) ListHelpers.single(present));
                break;
            default:
                mergedAnnotations = AttributeHelpers.toAttributes(new AnnotationList(ListHelpers.toList(present), 1));
                break;
        }
        // Every null placeholder is replaced by the original argument in the same position.
        Iterable originals = (Iterable) type.getArguments();
        ArrayList finalArguments = new ArrayList(Math.min(IterableSizes.sizeOr(enhancedArguments, 10), IterableSizes.sizeOr(originals, 10)));
        Iterator it4 = enhancedArguments.iterator();
        Iterator it5 = originals.iterator();
        while (it4.hasNext() && it5.hasNext()) {
            Object next = it4.next();
            Projection original = (Projection) it5.next();
            Projection replacement = (Projection) next;
            if (replacement == null) {
                replacement = original;
            }
            finalArguments.add(replacement);
        }
        // An undecided nullability keeps the original type's nullable marking.
        ListenerMap enhanced = TypeBuilders.simple(mergedAnnotations, upperWithTypeArguments, finalArguments, enhancedNullability != null ? enhancedNullability.booleanValue() : type.isMarkedNullable(), null);
        // This branch requires target to be an EnhancementSettings, because the cast runs before
        // the wrapping.
        if (qualifiers.definitelyNotNull) {
            ((EnhancementSettings) this.target).getClass();
            enhanced = new NonNullTypeWrapper(enhanced);
        }
        // The flag is set only when nullability was decided here and the qualifiers are flagged.
        return new androidx.appcompat.widget.a(enhanced, consumed, enhancedNullability != null && qualifiers.flagged);
    }

    /**
     * Enhances a type that is either a flexible range or a simple type, and returns the new type,
     * or null, with the number of schema indices used. Skipped types use one index, and any other
     * kind of type throws x_2.
     */
    public final p0 computeProjectedType(ConcreteType type, IndexFunction schemaAt, int startIndex, boolean onlyJavaTypes) {
        if (ProjectionHelpers.shouldSkip(type)) {
            return new p0(null, 1);
        }
        if (type instanceof FlexibleRange) {
            boolean isDef = type instanceof RawRange;
            FlexibleRange range = (FlexibleRange) type;
            // Both bounds start at the same index, so they read the same qualifiers, and the
            // reported count is taken from the lower bound.
            androidx.appcompat.widget.a computeFlexibleType = computeFlexibleType(range.lower, schemaAt, startIndex, FlexibilityPosition.FLEXIBLE_LOWER, isDef, onlyJavaTypes);
            androidx.appcompat.widget.a computeFlexibleType2 = computeFlexibleType(range.upper, schemaAt, startIndex, FlexibilityPosition.FLEXIBLE_UPPER, isDef, onlyJavaTypes);
            ListenerMap lowerType = (ListenerMap) computeFlexibleType.c;
            ListenerMap upperType = (ListenerMap) computeFlexibleType2.c;
            ConcreteType flexible;
            if (lowerType == null && upperType == null) {
                flexible = null;
            } else if (computeFlexibleType.a || computeFlexibleType2.a) {
                ConcreteType combined;
                if (upperType != null) {
                    combined = TypeBuilders.flexible(lowerType != null ? lowerType : upperType, upperType);
                } else {
                    NullChecks.checkNotNull(lowerType);
                    combined = lowerType;
                }
                flexible = AttributeHelpers.wrapEnhanced(type, combined);
            } else if (isDef) {
                flexible = new RawRange(lowerType != null ? lowerType : range.lower, upperType != null ? upperType : range.upper);
            } else {
                flexible = TypeBuilders.flexible(lowerType != null ? lowerType : range.lower, upperType != null ? upperType : range.upper);
            }
            return new p0(flexible, computeFlexibleType.b);
        }
        if (type instanceof ListenerMap) {
            androidx.appcompat.widget.a computeFlexibleType3 = computeFlexibleType((ListenerMap) type, schemaAt, startIndex, FlexibilityPosition.INFLEXIBLE, false, onlyJavaTypes);
            // A flagged simple result is wrapped the same way as flexible results.
            return new p0(computeFlexibleType3.a ? AttributeHelpers.wrapEnhanced(type, (ListenerMap) computeFlexibleType3.c) : (ListenerMap) computeFlexibleType3.c, computeFlexibleType3.b);
        }
        throw new x_2();
    }

    /**
     * Sums pending events across all buckets, with target as the HashMap of buckets. It locks this
     * and then each bucket in turn, and a disabled or failing bucket counts as 0.
     */
    public final synchronized int totalEntryCount() {
        int total = 0;
        for (EventBucket bucket : (Collection<EventBucket>) ((HashMap) target).values()) {
            int size;
            synchronized (bucket) {
                if (CrashGuard.isDisabled(bucket)) {
                    size = 0;
                } else {
                    try {
                        size = bucket.pending.size();
                    } catch (Throwable t) {
                        CrashGuard.report(bucket, t);
                        size = 0;
                    }
                }
            }
            total += size;
        }
        return total;
    }

    /**
     * Returns the bucket for the key, creating one from the loaded settings if it is missing. It
     * returns null, and stores nothing, when the settings cannot be loaded. An existing bucket is
     * put back under the same key, which leaves the map unchanged.
     */
    public final synchronized EventBucket getOrCreateStore(AppTokenKey accessTokenAppId) {
        EventBucket bucket = (EventBucket) ((HashMap) target).get(accessTokenAppId);
        if (bucket == null) {
            Context context = SdkContext.getContext();
            AppSettings settings = SettingsLoader.load(context);
            if (settings != null) {
                bucket = new EventBucket(settings, AttributionLookup.INSTANCE.forContext(context));
            }
        }
        if (bucket == null) {
            return null;
        }
        ((HashMap) target).put(accessTokenAppId, bucket);
        return bucket;
    }

    /**
     * Inserts each event as a row of the Event table, stamped with the current time, using target
     * as the SQLiteOpenHelper. It returns -1 if the database cannot be opened or the list is
     * empty. Otherwise it returns the row id of the last insert only, which SQLiteDatabase.insert
     * sets to -1 when that insert fails.
     */
    public final Long insertEvents(ArrayList list) {
        SQLiteDatabase sQLiteDatabase;
        long rowId = -1;
        synchronized (this) {
            // The nested lock is re-entrant on the same object, so it does not block.
            synchronized (this) {
                try {
                    sQLiteDatabase = ((SQLiteOpenHelper) target).getWritableDatabase();
                } catch (Exception e) {
                    ComposeNodeSetter.logMessage("Could not open database");
                    ComposeNodeSetter.logError(e);
                    sQLiteDatabase = null;
                }
            }
            if (sQLiteDatabase == null) {
                return -1L;
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                StoredEvent cloudEvent = (StoredEvent) it.next();
                ContentValues contentValues = new ContentValues();
                contentValues.put("json_events", cloudEvent.json);
                contentValues.put("date_update", Long.valueOf(System.currentTimeMillis()));
                contentValues.put("offline_id", Integer.valueOf(cloudEvent.offlineId));
                rowId = sQLiteDatabase.insert("Event", null, contentValues);
            }
            return Long.valueOf(rowId);
        }
    }

    /**
     * Returns the HashMap's live key view, so later puts and removals show through it.
     */
    public final synchronized Set getStateKeys() {
        Set keySet;
        keySet = ((HashMap) target).keySet();
        NullChecks.checkExpression(keySet, "stateMap.keys");
        return keySet;
    }

    /**
     * The stream-copy encoder works on InputStream data.
     */
    @Override
    public final Class getResourceClass() {
        return InputStream.class;
    }

    /**
     * This and the other SettingsKeys methods below forward unchanged to target, which must
     * implement SettingsKeys.
     */
    @Override
    public final boolean hasAlpha() {
        return ((SettingsKeys) target).hasAlpha();
    }

    @Override
    public final boolean isLossless() {
        return ((SettingsKeys) target).isLossless();
    }

    @Override
    public final DecodeSettings getDecodeOptions() {
        return ((SettingsKeys) target).getDecodeOptions();
    }

    /**
     * Kind 2 builds an EngineTask from the ComplexColor target's fields. Every other kind returns
     * a new SHA-256 digest on each call, and a missing algorithm is rethrown unchecked.
     */
    @Override
    public final Object createDigest() {
        switch (this.kind) {
            case 2:
                return new EngineTask((Engine) ((ComplexColor) this.target).stack, (Pool) ((ComplexColor) this.target).offsets);
            default:
                try {
                    return new DigestHolder(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
        }
    }

    /**
     * Copies the whole input stream into the file in 64 KiB chunks borrowed from the BufferPool
     * target. It returns true only after every byte was written and the stream closed. An
     * IOException is logged at debug level and gives false, and the input stream is left open.
     */
    @Override
    public final boolean encode(Object data, File file, EncodeOptions options) {
        InputStream input = (InputStream) data;
        byte[] buffer = (byte[]) ((BufferPool) target).get(byte[].class, 65536);
        boolean success = false;
        OutputStream output = null;
        try {
            output = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);
            int read;
            // read returns -1 only at end of stream, and a read of 0 bytes just loops again.
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            output.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {
                }
            }
            ((BufferPool) target).put(buffer);
        }
        return success;
    }

    @Override
    public final FrameData getFrameInfo() {
        return ((SettingsKeys) target).getFrameInfo();
    }

    @Override
    public final HeaderInfo getImageHeader() {
        return ((SettingsKeys) target).getImageHeader();
    }

    @Override
    public final ImageHeaderParser.ImageType parseImageType(FilterValue parser) throws IOException {
        // The finally block resets the target stream to its last mark even when detection throws,
        // so later readers start from the same place.
        try {
            return parser.getStreamType((InputStream) target);
        } finally {
            ((InputStream) target).reset();
        }
    }

    /**
     * Target must be the ContentResolver used to open the uri.
     */
    @Override
    public final Fetcher openUriDescriptor(Uri uri) {
        return new UriFetcher((ContentResolver) target, uri, 1);
    }

    @Override
    public final Object wrapBytes(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    /**
     * Kind 5 builds an asset loader that uses this holder to open asset descriptors, kind 7 wraps
     * the ArgsBuilder, and kind 10 wraps this holder. Any other kind delegates to target as a
     * ValueHolder, such as the nested holder that kind 11 creates.
     */
    @Override
    public final DataLoader build(LoaderHub hub) {
        switch (this.kind) {
            case 5:
                return new AssetLoader((AssetManager) target, this);
            case 7:
                return new ArgsLoader((ArgsBuilder) target, 1);
            case 10:
                return new IntPairValue(this);
            default:
                return new DelegatingLoader((ValueHolder) target);
        }
    }

    @Override
    public final boolean isReady() {
        return ((SettingsKeys) target).isReady();
    }

    @Override
    public final boolean isClosed() {
        return ((SettingsKeys) target).isClosed();
    }

    @Override
    public final boolean isEmptyState() {
        return ((SettingsKeys) target).isEmptyState();
    }

    @Override
    public final FrameData getSizeInfo() {
        return ((SettingsKeys) target).getSizeInfo();
    }

    @Override
    public final AssetFetcher openAssetDescriptor(AssetManager assetManager, String str) {
        return new AssetFetcher(assetManager, str, 1);
    }

    @Override
    public final FrameData getBounds() {
        return ((SettingsKeys) target).getBounds();
    }

    @Override
    public final boolean isPending() {
        return ((SettingsKeys) target).isPending();
    }

    /**
     * Adds each token's events to its bucket. If the event map cannot be read, or eventsToPersist
     * is disabled, nothing is added. Events for a token whose bucket cannot be created are
     * dropped.
     */
    public final synchronized void addAllEvents(SizedMeasureResult eventsToPersist) {
        Set set;
        if (!CrashGuard.isDisabled(eventsToPersist)) {
            try {
                set = eventsToPersist.events.entrySet();
                NullChecks.checkExpression(set, "events.entries");
            } catch (Throwable t) {
                CrashGuard.report(eventsToPersist, t);
                set = null;
            }
        } else {
            set = null;
        }
        if (set == null) {
            return;
        }
        for (Map.Entry entry : (Set<Map.Entry>) set) {
            EventBucket bucket = getOrCreateStore((AppTokenKey) entry.getKey());
            if (bucket != null) {
                for (AppEvent event : (List<AppEvent>) entry.getValue()) {
                    bucket.add(event);
                }
            }
        }
    }

    /**
     * The value must be a Long and target a TrackerHost holding a UsageTracker, or the casts
     * throw.
     */
    @Override
    public final void onValueUpdated(Object obj) {
        Long daysSince = (Long) obj;
        ((UsageTracker) ((TrackerHost) target).tracker).getClass();
    }

    /**
     * Kind 12 appends the fragment and kind 13 renders the node as a tag with its id, or an empty
     * string when the node is null. Kind 21 delegates to target, and other kinds use Object's
     * form.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 12:
                return super.toString() + "{fragment=" + (FragmentRef) this.target + "}";
            case 13:
                {
                    NodeBase node = (ViewHolderRef) this.target;
                    return node != null ? String.format("<%s id=\"%s\">", node.tagName(), ((ViewHolderRef) this.target).id) : "";
                }
            case 21:
                return ((SettingsKeys) this.target).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final void registerListener(ChangeListener listener) {
        ((SettingsKeys) target).registerListener(listener);
    }

    /**
     * Lists a class's direct supertypes as classes, replacing each with the mapper's result when
     * one exists. Supertypes whose original classifier is not a class are skipped.
     */
    @Override
    public final Iterable getSupertypeClasses(Object classDescriptor) {
        ClassMapper mapper = (ClassMapper) target;
        Classifier descriptor = (ClassEntity) classDescriptor;
        NullChecks.checkParameter(mapper, "this$0");
        Collection supertypes = descriptor.getTypeHead().getSupertypes();
        NullChecks.checkExpression(supertypes, "getSupertypes(...)");
        ArrayList arrayList = new ArrayList();
        for (TypeRef supertype : (Iterable<TypeRef>) (Iterable) supertypes) {
            Classifier classifier = supertype.getConstructor().getClassifier();
            Classifier original = classifier != null ? classifier.getOriginal() : null;
            ClassEntity superClass = original instanceof ClassEntity ? (ClassEntity) original : null;
            ClassEntity mapped = null;
            if (superClass != null) {
                mapped = mapper.mapClass(superClass);
                if (mapped == null) {
                    mapped = superClass;
                }
            }
            if (mapped != null) {
                arrayList.add(mapped);
            }
        }
        return arrayList;
    }

    /**
     * Kind 20 dispatches the node directly. Other kinds dispatch only operations and ignore any
     * other element.
     */
    @Override
    public final void applyToVisitor(AssetFlowOwner context, Object node) {
        switch (this.kind) {
            case 20:
                context.dispatch((Operation) node);
                return;
            default:
                Element element = (Element) node;
                if (element instanceof Operation) {
                    Operation operation = (Operation) element;
                    OperationBase status = (OperationBase) operation;
                    // A pending operation in mode 1 is refused with an exception instead of being
                    // dispatched.
                    if (status.pending && status.mode == 1) {
                        throw new IllegalStateException("replace would cause cascade");
                    }
                    context.dispatch(operation);
                }
                return;
        }
    }
}
