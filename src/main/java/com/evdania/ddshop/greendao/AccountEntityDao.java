/*
 * Maps AccountEntity objects to rows of the ACCOUNT_ENTITY table and back for greenDAO. The
 * Properties ordinals, the column order in createTable, the bind positions in bindValues (ordinal
 * plus one) and the cursor offsets in readEntity all describe the same eight columns in the same
 * order. A new field therefore has to be added at the same place in each of them. DaoMaster
 * creates and drops the table through the static methods, and DaoSession builds the DAO with its
 * own per-session config.
 */
package com.evdania.ddshop.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.evdania.ddshop.greendao.entity.AccountEntity;

/**
 * DAO for table "ACCOUNT_ENTITY", in the form greenDAO's generator writes.
 */
public class AccountEntityDao extends AbstractDao<AccountEntity, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "ACCOUNT_ENTITY";

    /**
     * Properties of entity AccountEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in column _id. Each ordinal equals the property's
         * column position within this entity's slice of a cursor row, so readEntity reads property
         * n at offset + n.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Nickname = new Property(1, String.class, "nickname", false, "NICKNAME");
        public final static Property Username = new Property(2, String.class, "username", false, "USERNAME");
        public final static Property Profile_url = new Property(3, String.class, "profile_url", false, "PROFILE_URL");
        public final static Property Token = new Property(4, String.class, "token", false, "TOKEN");
        public final static Property Api_token = new Property(5, String.class, "api_token", false, "API_TOKEN");
        public final static Property Account = new Property(6, String.class, "account", false, "ACCOUNT");
        public final static Property User_id = new Property(7, String.class, "user_id", false, "USER_ID");
    }


    public AccountEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session-bound constructor used by DaoSession, so entities loaded through this DAO belong
     * to that session's identity scope.
     */
    public AccountEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists.
        // DaoMaster's onCreate passes false because it only runs on a new database file.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id makes SQLite hand out ids that are never reused, even after rows
        // are deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"ACCOUNT_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"NICKNAME\" TEXT," +
                "\"USERNAME\" TEXT," +
                "\"PROFILE_URL\" TEXT," +
                "\"TOKEN\" TEXT," +
                "\"API_TOKEN\" TEXT," +
                "\"ACCOUNT\" TEXT," +
                "\"USER_ID\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true keeps the drop from failing when the table is missing, as in DaoMaster's
        // upgrade path.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACCOUNT_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AccountEntity entity) {
        // greenDAO reuses prepared statements, so the previous entity's bindings are cleared
        // first. Otherwise a null field here would keep the last entity's value in its slot
        // instead of becoming NULL.
        stmt.clearBindings();

        // A null id leaves parameter 1 unbound, i.e. NULL, so SQLite assigns the next row id on
        // insert and updateKeyAfterInsert copies it back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Positions 2 to 8 are the Properties ordinals plus one. A null string stays unbound and
        // is stored as NULL.
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(2, nickname);
        }
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }
        String profile_url = entity.getProfile_url();
        if (profile_url != null) {
            stmt.bindString(4, profile_url);
        }
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(5, token);
        }
        String api_token = entity.getApi_token();
        if (api_token != null) {
            stmt.bindString(6, api_token);
        }
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(7, account);
        }
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(8, user_id);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for when greenDAO works on a raw Android
     * SQLiteStatement; the two overloads must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AccountEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(2, nickname);
        }
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }
        String profile_url = entity.getProfile_url();
        if (profile_url != null) {
            stmt.bindString(4, profile_url);
        }
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(5, token);
        }
        String api_token = entity.getApi_token();
        if (api_token != null) {
            stmt.bindString(6, api_token);
        }
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(7, account);
        }
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(8, user_id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, 0 for a plain query. A
        // NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AccountEntity readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow the column order: id, nickname, username, profile_url,
        // token, api_token, account, user_id. NULL columns become null fields, not 0 or an empty
        // string.
        AccountEntity entity = new AccountEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AccountEntity entity, int offset) {
        // Refills an existing instance in place, using the same column mapping as the constructor
        // form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNickname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUsername(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProfile_url(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setToken(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setApi_token(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAccount(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUser_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }

    @Override
    protected final Long updateKeyAfterInsert(AccountEntity entity, long rowId) {
        // Stores the row id SQLite assigned, e.g. 1 for the first row of a new table, so the
        // entity can later be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AccountEntity entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AccountEntity entity) {
        // An entity counts as persisted only when its id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write into existing instances, as updateKeyAfterInsert and
        // the in-place readEntity do.
        return true;
    }

}
