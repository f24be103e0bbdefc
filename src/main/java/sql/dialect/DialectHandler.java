/*
 * Packs several unrelated behaviours into one class, and the int dialectId set by the constructor
 * picks the branch each interface method takes. On the SQL side it writes per-dialect upsert
 * statements through a StatementContext's SqlWriter, and writes identity-column clauses. apply
 * either returns its argument, wraps it in a function object, or maps a JDBC Connection to a
 * platform object by product name through forConnection. accept routes throwables to ErrorHooks.
 * The static helpers check indexes and compute grow capacities without using any instance state.
 */
package sql.dialect;

import androidx.fragment.app.x_2;

import app.fragment.FragmentUtils;

import appenders.DialectAppender;

import builder.IdentityWriter;
import builder.NameAppender;
import builder.SqlKeyword;
import builder.SqlWriter;
import builder.UpsertWriter;

import cache.EntityCache;

import callbacks.DialectCallback;

import consumers.ValueConsumer;

import conversion.FunctionSource;
import conversion.MappingSource;

import errors.ErrorHooks;

import events.EventListener;

import failures.UnhandledErrorException;

import functions.Mapper;

import hooks.Hook;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import lazy.grid.ToStringHelper;

import platforms.CommonPlatform;
import platforms.HsqlDerbyPlatform;
import platforms.PostgresOraclePlatform;

import schema.BaseColumn;
import schema.BaseTable;
import schema.Table;

import statement.StatementContext;

import wrappers.DelegatingFunction;
import wrappers.MappingFunction;

public class DialectHandler implements Mapper, EventListener, ValueConsumer, Hook, IdentityWriter, UpsertWriter, EntityCache {

    /**
     * Selects the branch of every switch here, and any value without a case takes that switch's
     * default. The field is public and not final, so changing it later changes what later calls
     * write.
     */
    public int dialectId;
    
    /**
     * Selects 13, the MERGE ... KEY upsert branch.
     */
    public DialectHandler (){
        this(13);
    }
    
    public DialectHandler (int i){
        super();
        this.dialectId = i;
    }  

    /**
     * The argument is ignored, and any object selects 14, the ON DUPLICATE KEY UPDATE branch.
     */
    public DialectHandler (Object o) {
        this(14);
    }

    /**
     * The argument is ignored; 19 has no case anywhere, so every switch takes its default, e.g.
     * INSERT OR REPLACE for upserts.
     */
    public DialectHandler (FragmentUtils e) {
        this(19);
    }

    /**
     * variant is ignored; an i of 17 or 18 is kept and anything else becomes 16, e.g. (5, 0) gives
     * 16, which writes serial columns.
     */
    public DialectHandler (int i, int variant) {
        this(i == 17 ? 17 : (i == 18 ? 18 : 16));
    }
    
    /**
     * Writes an upsert for the columns in the map's key set, and branches 13, 18 and default read
     * the first key to find the table, so an empty map fails in iterator().next(). Each clause
     * re-reads keySet(), so the column list and the value list line up only because the map
     * iterates in the same order on every call.
     */
    public final void writeUpsertBody(StatementContext k, Map m) {
        switch(dialectId) {
        case 13: {
            SqlWriter kk = (SqlWriter) k.writer;
            Set cols = m.keySet();
            BaseTable acc = (BaseTable) ((BaseColumn) cols.iterator().next()).table;
            // A table without key columns matches on all of its columns instead.
            Set keys = acc.keyColumns.isEmpty() ? acc.columns : acc.keyColumns;

            kk.keyword(SqlKeyword.MERGE);
            kk.keyword(SqlKeyword.INTO);
            Set cols2 = m.keySet();
            kk.tableNames((Set) cols2);
            kk.openParenthesis();
            cols2 = m.keySet();
            kk.columnNames((Set) cols2);
            kk.closeParenthesis();
            kk.space();
            kk.keyword(SqlKeyword.KEY);
            {
                kk.openParenthesis();
                NameAppender m1 = new NameAppender(kk, 1);
                kk.commaSeparated((Collection) keys, m1);
                kk.closeParenthesis();
                kk.space();
            }
            // Values come as SELECT ... FROM DUAL, one item per key in key-set order.
            kk.keyword(SqlKeyword.SELECT);
            cols2 = m.keySet();
            androidx.appcompat.app.e_2 m2 = new androidx.appcompat.app.e_2(this, 23, k, m);
            kk.commaSeparated((Collection) cols2, m2);
            kk.space();
            kk.keyword(SqlKeyword.FROM);
            kk.append((String) "DUAL", (boolean) false);
            break;
        }
        // The row goes in VALUES, then DialectAppender variant 11 writes one comma-separated item
        // per column after UPDATE.
        case 14: {
            SqlWriter kkk = (SqlWriter) k.writer;  // mysql
            kkk.keyword(SqlKeyword.INSERT, SqlKeyword.INTO);
            Set cols = m.keySet();
            kkk.tableNames((Set) cols);
            kkk.openParenthesis();
            cols = m.keySet();
            kkk.columnNames((Set) cols);
            kkk.closeParenthesis();
            kkk.space();
            kkk.keyword(SqlKeyword.VALUES);
            kkk.openParenthesis();
            cols = m.keySet();
            androidx.appcompat.app.e_2 m2 = new androidx.appcompat.app.e_2(this, 24, k, m);
            kkk.commaSeparated((Collection) cols, m2);
            kkk.closeParenthesis();
            kkk.space();        
            kkk.keyword(SqlKeyword.ON, SqlKeyword.DUPLICATE, SqlKeyword.KEY, SqlKeyword.UPDATE);        
            cols = m.keySet();
            DialectAppender m3 = new DialectAppender(this, 11);
            kkk.commaSeparated((Collection) cols, m3);
            break;
        }
        case 18: {
            SqlWriter kkkk = (SqlWriter) k.writer;
            Set col = m.keySet();
            BaseColumn key = (BaseColumn) col.iterator().next();
            Table account = key.table;
            kkkk.keyword(SqlKeyword.INSERT, SqlKeyword.INTO);            
            col = m.keySet();
            kkkk.tableNames((Set) col);
            kkkk.openParenthesis();
            col = m.keySet();
            kkkk.columnNames((Set) col);
            kkkk.closeParenthesis();
            kkkk.space();
            kkkk.keyword(SqlKeyword.VALUES);
            kkkk.openParenthesis();
            col = m.keySet();
            androidx.appcompat.app.e_2 m4 = new androidx.appcompat.app.e_2(this, 26, k, m);
            kkkk.commaSeparated((Collection) col, m4);
            kkkk.closeParenthesis();
            kkkk.space();
            // The conflict target lists the table's keyColumns, and each column then gets one item
            // after DO UPDATE SET.
            kkkk.keyword(SqlKeyword.ON, SqlKeyword.CONFLICT);
            kkkk.openParenthesis();
            Set conflict = (Set) ((BaseTable) account).keyColumns;
            {
                NameAppender m5 = new NameAppender(kkkk, 1);
                kkkk.commaSeparated((Collection) conflict, m5);
            }
            kkkk.closeParenthesis();
            kkkk.space();
            kkkk.keyword(SqlKeyword.DO, SqlKeyword.UPDATE, SqlKeyword.SET);        
            Set col_ = m.keySet();
            DialectAppender m6 = new DialectAppender(this, 12);
            kkkk.commaSeparated((Collection) col_, m6);
            break;
        }
        // Incoming values form a one-row derived table aliased next, and the table's rows aliased
        // prev are left-joined to it on keyColumn, so the outer select list can draw on both.
        // Without a matching row the prev columns are NULL and one row is still produced.
        default: {
            SqlWriter kkkkk = (SqlWriter) k.writer;
            Set col = m.keySet();
            BaseColumn key2 = (BaseColumn) col.iterator().next();
            Table account = key2.table;
            kkkkk.keyword(SqlKeyword.INSERT, SqlKeyword.OR, SqlKeyword.REPLACE, SqlKeyword.INTO);        
            kkkkk.tableNames((Set) m.keySet());
            kkkkk.openParenthesis();
            Set col_ = m.keySet();
            DialectCallback m7 = new DialectCallback(this, 22);
            kkkkk.commaSeparated((Collection) col_, m7);
            kkkkk.closeParenthesis();
            kkkkk.space();
            kkkkk.keyword(SqlKeyword.SELECT);
            col = m.keySet();
            DialectAppender m8 = new DialectAppender(this, 13);
            kkkkk.commaSeparated((Collection) col, m8);
            kkkkk.keyword(SqlKeyword.FROM);
            kkkkk.openParenthesis();
            kkkkk.keyword(SqlKeyword.SELECT);
            col_ = m.keySet();
            androidx.appcompat.app.e_2 m9 = new androidx.appcompat.app.e_2(this, 27, k, m);
            kkkkk.commaSeparated((Collection) col_, m9);
            kkkkk.closeParenthesis();
            kkkkk.space();
            kkkkk.keyword(SqlKeyword.AS);
            kkkkk.append((String) "next", (boolean) false);
            kkkkk.space();
            kkkkk.keyword(SqlKeyword.LEFT, SqlKeyword.JOIN);
            kkkkk.openParenthesis();
            kkkkk.keyword(SqlKeyword.SELECT);
            Set cols2 = m.keySet();
            kkkkk.columnNames((Set) cols2);
            kkkkk.keyword(SqlKeyword.FROM);
            BaseTable c = (BaseTable) account;
            kkkkk.tableName(c.tableName);
            kkkkk.closeParenthesis();
            kkkkk.space();
            kkkkk.keyword(SqlKeyword.AS);
            kkkkk.append((String) "prev", (boolean) false);
            kkkkk.space();
            kkkkk.keyword(SqlKeyword.ON);
            kkkkk.aliasColumn((String) "prev", c.keyColumn);
            kkkkk.append((String) " = ", (boolean) false);
            kkkkk.aliasColumn((String) "next", c.keyColumn);        
        }
        }
    }

    /**
     * Picks the platform matching the product name reported by the
     * {@link Connection}'s metadata.
     *
     * @param connection The Connection instance to inspect.
     * @return The platform for the given {@link Connection}.
     *
     * @throws x_2 if {@link Connection#getMetaData()} or {@link
     *         java.sql.DatabaseMetaData#getDatabaseProductName()} fail.
     *
     */
    public static androidx.fragment.app.e_2 forConnection(final Connection connection) {
        String productNameLc = null;
        try {
            productNameLc = connection.getMetaData().getDatabaseProductName();
        } catch (final SQLException innerException) {
            throw new x_2(innerException);
        }

        // Matching is a case-sensitive substring test in this order, and the first hit wins; an
        // unrecognised name falls through to the last branch with argument 5. A null product name
        // fails at the first contains.
        if (productNameLc.contains("PostgreSQL")) {
            return new PostgresOraclePlatform(1);
        } else if (productNameLc.contains("SQLite")) {
            return new CommonPlatform(2);
        } else if (productNameLc.contains("MySQL")) {
            return new CommonPlatform(1);
        } else if (productNameLc.contains("H2")) {
            return new CommonPlatform(0);
        } else if (productNameLc.contains("HSQL Database Engine")) {
            return new HsqlDerbyPlatform(1);
        } else if (productNameLc.contains("Apache Derby")) {
            return new HsqlDerbyPlatform(0);
        } else if (productNameLc.contains("Oracle")) {
            return new PostgresOraclePlatform(0);            
        } else if (productNameLc.contains("Microsoft SQL Server")) {
            return new CommonPlatform(3);            
        } else {
        	return new androidx.fragment.app.e_2(5);
        }
    }

    /**
     * Throws an IndexOutOfBoundsException unless 0 <= index < size.
     *
     * @param index the index to check
     * @param size  the current size of the collection
     */
    public static void checkElementIndex(final int index, final int size) {
        // E.g. size 3 accepts 0 to 2, while 3 or -1 throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(ToStringHelper.concat( "index: ", index, ", size: ", size));
        }
    }

    /**
     * Throws an IndexOutOfBoundsException unless 0 <= index <= size.
     *
     * @param index the index to check
     * @param size  the current size of the collection
     */
    public static void checkPositionIndex(final int index, final int size) {
        // Unlike checkElementIndex, an index equal to size passes, e.g. 3 with size 3, the
        // position after the last element.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(ToStringHelper.concat("index: ", index, ", size: ", size));
        }
    }

    /**
     * Throws if the range is not within the collection or is reversed.
     *
     * @param fromIndex the starting index, inclusive.
     * @param toIndex the ending index, exclusive.
     * @param size the size of the collection.
     */
    public static void checkRangeIndexes(final int fromIndex, final int toIndex, final int size) {
        // Bounds are checked before order: (0, 6, 5) throws IndexOutOfBoundsException, and (2, 1,
        // 5) throws IllegalArgumentException. Equal indexes are an allowed empty range.
        if (fromIndex < 0 || toIndex > size)
            throw new IndexOutOfBoundsException(
                    FragmentUtils.builderWithTwoInts(
                            "fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size).toString());

        if (fromIndex > toIndex)
            throw new IllegalArgumentException(ToStringHelper.concat("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
    }

    /**
     * Returns the length of the array to be expanded to: one and a half times
     * the current length, at least minLength, capped near Integer.MAX_VALUE.
     * @param length the current length
     * @param minLength the minimum required length
     */
    public static int newCapacity(final int length, final int minLength) {
        // Grows by half, e.g. 10 gives 15, and a minLength of 20 raises that to 20.
        int newCapacity = length + (length >> 1);
        // Comparing by subtraction survives overflow: length 2,000,000,000 sums to -1,294,967,296,
        // and the differences here and below both wrap positive, so the result is 2147483639,
        // Integer.MAX_VALUE - 8.
        if (newCapacity - minLength < 0)
            newCapacity = minLength;
        if (newCapacity - 2147483639 > 0)
            newCapacity = ((minLength > 2147483639) ? Integer.MAX_VALUE : 2147483639);
        return newCapacity;
    }
    
    @Override
    public void writeSequence(SqlWriter k) {
        // 11 writes GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1) plus a trailing
        // space, 16 writes serial, and any other value writes IDENTITY(1, 1) with no trailing
        // space.
        switch(dialectId) {
        case 11:
            k.keyword(SqlKeyword.GENERATED, SqlKeyword.ALWAYS, SqlKeyword.AS, SqlKeyword.IDENTITY);
            k.openParenthesis();
            k.keyword(SqlKeyword.START, SqlKeyword.WITH);
            k.append((Object) 1, (boolean) true);
            k.comma();
            k.keyword(SqlKeyword.INCREMENT, SqlKeyword.BY);
            k.append((Object) 1, (boolean) true);
            k.closeParenthesis();
            k.space();
            return;
        case 16:
            k.append((Object) "serial", (boolean) false);
            return;
        default:
            k.keyword(SqlKeyword.IDENTITY);
            k.openParenthesis();
            k.append((Object) 1, (boolean) true);
            k.comma();
            k.append((Object) 1, (boolean) true);
            k.closeParenthesis();
            return;
        }        
    }
    
    @Override
    public final Object apply(final Object p0) {
        // 2 matches the IdentityFunction name in toString. Any value other than 2, 9 or 10 treats
        // the argument as a Connection, so anything else throws ClassCastException.
        switch(dialectId) {
        case 2:
            // identity
            return p0;
        case 9:
            return new MappingFunction((MappingSource) p0);
        case 10:
            return new DelegatingFunction((FunctionSource) p0);
        }
        return forConnection((Connection) p0);        
    }

    /**
     * These callbacks do nothing whatever the dialectId; isEmpty always reports false and
     * readValue always returns null.
     */
    @Override
    public final void endStatement() {
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void writeUpsert(StatementContext kk, Object m) {
        // Every case makes the same call, so the dialect is picked only inside writeUpsertBody,
        // and a non-Map argument throws ClassCastException.
        switch(dialectId) {
        case 13:
            writeUpsertBody(kk, (Map) m);
            return;
        case 14:
            writeUpsertBody(kk, (Map) m);
            return;
        case 18:
            writeUpsertBody(kk, (Map) m);
            return;
        default:
            writeUpsertBody(kk, (Map) m);
            return;
        }
    }

    @Override
    public final boolean supportsSequences() {
        // Only 16, the dialect that writes serial columns, reports true.
        switch(dialectId) {
        case 16:
            return true;
        default:
            return false;
        }
    }
	
    @Override
    public final Object readValue(Class arg0, Object arg1) {
        return null;
    }
    
    @Override
    public final void writeValue(Class arg0, Object arg1) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext() {
    }

    @Override
    public final void onSubscribe(Object arg0, Object arg1, Class arg2) {
    }

    @Override
    public final void onDispose() {
    }

	@Override
	public final void accept(Object t) {
        // 0 passes the throwable through unchanged, while values other than 0 and 3 first wrap it
        // in UnhandledErrorException; in both branches a non-Throwable argument throws
        // ClassCastException.
        switch(dialectId) {
        case 0:
            ErrorHooks.onError((Throwable) t);
            return;
        case 3:
            ToStringHelper.consume(t);
            throw null;
        default:
            ErrorHooks.onError(new UnhandledErrorException((Throwable) t));
            return;
        }
	}

    @Override
    public final String toString() {
        // Only 2 has its own name, and every other value uses Object's default.
        switch(dialectId) {
        case 2:
            return "IdentityFunction";
        default:
            return super.toString();
        }
    }

}
