package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.ParcelReader;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import app.input.FlagHolder;
import app.input.IntHolder;

import java.util.ArrayList;

import app.dialog.DialogOptions;

import m2.ValueGroup;
import m2.ValueInfo;
import m2.ValueList;

import app.connection.AccountInfo;
import app.connection.ConnectionList;
import app.connection.ConnectionRecord;
import app.connection.ResponseData;

import u8.LiveDataBinder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable.Creator shared by many parcelable types; the type index picks
 * which type is read from a Parcel and which array is created.
 */
public final class ParcelCreator implements Parcelable.Creator {

    public final int type;

    public ParcelCreator(int type)
    {
        this.type = type;
    }

    /** Writes a ConnectRequest in the field-header parcel format. */
    public static void writeConnectRequest(app.connection.ConnectRequest request, Parcel parcel, int flags)
    {
        int start = LiveDataBinder.beginObjectHeader(parcel, 20293);
        int version = request.version;
        LiveDataBinder.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        LiveDataBinder.writeHeader(parcel, 2, 4);
        parcel.writeInt(request.serviceId);
        LiveDataBinder.writeHeader(parcel, 3, 4);
        parcel.writeInt(request.clientVersion);
        LiveDataBinder.writeString(parcel, 4, request.packageName);
        LiveDataBinder.writeIBinder(parcel, 5, request.binder);
        LiveDataBinder.writeTypedArray(parcel, 6, request.scopes, flags);
        LiveDataBinder.writeBundle(parcel, 7, request.extras);
        LiveDataBinder.writeParcelable(parcel, 8, request.account, flags);
        LiveDataBinder.writeTypedArray(parcel, 10, request.features, flags);
        LiveDataBinder.writeTypedArray(parcel, 11, request.apiFeatures, flags);
        LiveDataBinder.writeHeader(parcel, 12, 4);
        parcel.writeInt(request.requiresInfo ? 1 : 0);
        LiveDataBinder.writeHeader(parcel, 13, 4);
        parcel.writeInt(request.requestId);
        int active = request.active ? 1 : 0;
        LiveDataBinder.writeHeader(parcel, 14, 4);
        parcel.writeInt(active);
        LiveDataBinder.writeString(parcel, 15, request.tag);
        LiveDataBinder.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel in)
    {
        int kind = type;
        boolean trueValue = true;
        PendingIntent pendingIntent = null;
        Bundle bundle = null;
        Account account = null;
        Intent intent = null;
        String text = null;
        int number = 0;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(in, "parcel");
                int resultCode = in.readInt();
                Intent data = in.readInt() != 0 ? Intent.CREATOR.createFromParcel(in) : intent;
                return new IntentRequest(data, resultCode);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(in, "inParcel");
                Parcelable parcelable = in.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.checkNotNull(parcelable);
                IntentSender sender = (IntentSender) parcelable;
                Intent fillIn = (Intent) in.readParcelable(Intent.class.getClassLoader());
                int flagsMask = in.readInt();
                int flagsValues = in.readInt();
                return new PendingRequest(sender, fillIn, flagsMask, flagsValues);
            }
            case 2: {
                IntHolder holder = new IntHolder();
                holder.value = in.readInt();
                return holder;
            }
            case 3: {
                FlagHolder holder = new FlagHolder(in);
                holder.checked = in.readByte() == 0 ? false : trueValue;
                return holder;
            }
            case 4: {
                j1.IndexState state = new j1.IndexState(in);
                state.value = in.readInt();
                return state;
            }
            case 5:
                Intrinsics.checkNotNullParameter(in, "inParcel");
                return new e2.ParcelState(in);
            case 6: {
                ValueGroup group = new ValueGroup();
                group.position = in.readInt();
                group.offset = in.readInt();
                group.fromEnd = in.readInt() != 1 ? false : trueValue;
                return group;
            }
            case 7: {
                ValueInfo info = new ValueInfo();
                info.position = in.readInt();
                info.direction = in.readInt();
                info.hasGap = in.readInt() != 1 ? false : trueValue;
                int count = in.readInt();
                if (count > 0) {
                    in.readIntArray(info.offsets = new int[count]);
                }
                return info;
            }
            case 8: {
                ValueList valueList = new ValueList();
                valueList.position = in.readInt();
                valueList.offset = in.readInt();
                int firstCount = in.readInt();
                valueList.firstCount = firstCount;
                if (firstCount > 0) {
                    in.readIntArray(valueList.firstValues = new int[firstCount]);
                }
                int secondCount = in.readInt();
                valueList.secondCount = secondCount;
                if (secondCount > 0) {
                    in.readIntArray(valueList.secondValues = new int[secondCount]);
                }
                valueList.reversed = in.readInt() == 1;
                valueList.fromEnd = in.readInt() == 1;
                valueList.adjusting = in.readInt() != 1 ? false : trueValue;
                valueList.items = in.readArrayList(ValueInfo.class.getClassLoader());
                return valueList;
            }
            case 9:
                return new t2.ParcelRecord(in);
            case 10:
                return new ParcelImpl(in);
            case 11: {
                p3.PlaybackState state = new p3.PlaybackState(in);
                state.name = in.readString();
                state.progress = in.readFloat();
                state.playing = in.readInt() != 1 ? false : trueValue;
                state.folder = in.readString();
                state.mode = in.readInt();
                state.count = in.readInt();
                return state;
            }
            case 12: {
                int end = ParcelReader.validateObjectHeader(in);
                long expiration = 0L;
                String id = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                Uri photoUrl = null;
                String serverAuthCode = null;
                String obfuscatedId = null;
                ArrayList scopes = null;
                String givenName = null;
                String familyName = null;
                int versionCode = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            versionCode = ParcelReader.readInt(in, header);
                            continue;
                        case '\u0002':
                            id = ParcelReader.createString(in, header);
                            continue;
                        case '\u0003':
                            idToken = ParcelReader.createString(in, header);
                            continue;
                        case '\u0004':
                            email = ParcelReader.createString(in, header);
                            continue;
                        case '\u0005':
                            displayName = ParcelReader.createString(in, header);
                            continue;
                        case '\u0006':
                            photoUrl = (Uri) ParcelReader.createParcelable(in, header, Uri.CREATOR);
                            continue;
                        case '\u0007':
                            serverAuthCode = ParcelReader.createString(in, header);
                            continue;
                        case '\b':
                            expiration = ParcelReader.readLong(in, header);
                            continue;
                        case '\t':
                            obfuscatedId = ParcelReader.createString(in, header);
                            continue;
                        case '\n': {
                            Parcelable.Creator<Scope> creator = Scope.CREATOR;
                            int size = ParcelReader.readSize(in, header);
                            int position = in.dataPosition();
                            if (size == 0) {
                                scopes = null;
                                continue;
                            }
                            scopes = in.createTypedArrayList(creator);
                            in.setDataPosition(position + size);
                            continue;
                        }
                        case '\u000b':
                            givenName = ParcelReader.createString(in, header);
                            continue;
                        case '\f':
                            familyName = ParcelReader.createString(in, header);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(in, header);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expiration, obfuscatedId, scopes, givenName, familyName);
            }
            case 13: {
                int end = ParcelReader.validateObjectHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    if ((char) header != '\u0001') {
                        ParcelReader.skipUnknownField(in, header);
                        continue;
                    }
                    intent = (Intent) ParcelReader.createParcelable(in, header, Intent.CREATOR);
                }
                ParcelReader.ensureAtEnd(in, end);
                return new k5.IntentHolder(intent);
            }
            case 14: {
                IBinder binder = in.readStrongBinder();
                return new k5.BinderHolder(binder);
            }
            case 15: {
                int end = ParcelReader.validateObjectHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            ParcelReader.skipUnknownField(in, header);
                            continue;
                        }
                        text = ParcelReader.createString(in, header);
                        continue;
                    }
                    number = ParcelReader.readInt(in, header);
                }
                ParcelReader.ensureAtEnd(in, end);
                return new Scope(number, text);
            }
            case 16: {
                int end = ParcelReader.validateObjectHeader(in);
                PendingIntent resolution = null;
                app.dialog.DialogAction result = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                if (field != '\u0004') {
                                    ParcelReader.skipUnknownField(in, header);
                                    continue;
                                }
                                result = (app.dialog.DialogAction) ParcelReader.createParcelable(in, header, app.dialog.DialogAction.CREATOR);
                                continue;
                            }
                            resolution = (PendingIntent) ParcelReader.createParcelable(in, header, PendingIntent.CREATOR);
                            continue;
                        }
                        text = ParcelReader.createString(in, header);
                        continue;
                    }
                    number = ParcelReader.readInt(in, header);
                }
                ParcelReader.ensureAtEnd(in, end);
                return new Status(number, text, resolution, result);
            }
            case 17: {
                int end = ParcelReader.validateObjectHeader(in);
                // an empty item field restarts with no list
                reading: while (true) {
                    ArrayList list = null;
                    while (in.dataPosition() < end) {
                        int header = in.readInt();
                        char field = (char) header;
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                ParcelReader.skipUnknownField(in, header);
                                continue;
                            }
                            Parcelable.Creator<app.connection.ConnectionItem> creator = app.connection.ConnectionItem.CREATOR;
                            int size = ParcelReader.readSize(in, header);
                            int position = in.dataPosition();
                            if (size == 0) {
                                continue reading;
                            }
                            list = in.createTypedArrayList(creator);
                            in.setDataPosition(position + size);
                            continue;
                        }
                        number = ParcelReader.readInt(in, header);
                    }
                    ParcelReader.ensureAtEnd(in, end);
                    return new ConnectionList(list, number);
                }
            }
            case 18: {
                int end = ParcelReader.validateObjectHeader(in);
                int latency = -1;
                long startMillis = 0L;
                long endMillis = 0L;
                String name = null;
                String module = null;
                int methodId = 0;
                int statusCode = 0;
                int resultCode = 0;
                int serviceId = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            methodId = ParcelReader.readInt(in, header);
                            continue;
                        case '\u0002':
                            statusCode = ParcelReader.readInt(in, header);
                            continue;
                        case '\u0003':
                            resultCode = ParcelReader.readInt(in, header);
                            continue;
                        case '\u0004':
                            startMillis = ParcelReader.readLong(in, header);
                            continue;
                        case '\u0005':
                            endMillis = ParcelReader.readLong(in, header);
                            continue;
                        case '\u0006':
                            name = ParcelReader.createString(in, header);
                            continue;
                        case '\u0007':
                            module = ParcelReader.createString(in, header);
                            continue;
                        case '\b':
                            serviceId = ParcelReader.readInt(in, header);
                            continue;
                        case '\t':
                            latency = ParcelReader.readInt(in, header);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(in, header);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                return new app.connection.ConnectionItem(methodId, statusCode, resultCode, startMillis, endMillis, name, module, serviceId, latency);
            }
            case 19: {
                int end = ParcelReader.validateObjectHeader(in);
                GoogleSignInAccount signInAccount = null;
                int sessionId = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                if (field != '\u0004') {
                                    ParcelReader.skipUnknownField(in, header);
                                    continue;
                                }
                                signInAccount = (GoogleSignInAccount) ParcelReader.createParcelable(in, header,
                                        GoogleSignInAccount.CREATOR);
                                continue;
                            }
                            sessionId = ParcelReader.readInt(in, header);
                            continue;
                        }
                        account = (Account) ParcelReader.createParcelable(in, header, Account.CREATOR);
                        continue;
                    }
                    number = ParcelReader.readInt(in, header);
                }
                ParcelReader.ensureAtEnd(in, end);
                return new AccountInfo(number, account, sessionId, signInAccount);
            }
            case 20: {
                int end = ParcelReader.validateObjectHeader(in);
                IBinder binder = null;
                app.dialog.DialogAction result = null;
                int version = 0;
                boolean saveDefault = false;
                boolean crossClient = false;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                if (field != '\u0004') {
                                    if (field != '\u0005') {
                                        ParcelReader.skipUnknownField(in, header);
                                        continue;
                                    }
                                    crossClient = ParcelReader.readBoolean(in, header);
                                    continue;
                                }
                                saveDefault = ParcelReader.readBoolean(in, header);
                                continue;
                            }
                            result = (app.dialog.DialogAction) ParcelReader.createParcelable(in, header, app.dialog.DialogAction.CREATOR);
                            continue;
                        }
                        binder = ParcelReader.readIBinder(in, header);
                        continue;
                    }
                    version = ParcelReader.readInt(in, header);
                }
                ParcelReader.ensureAtEnd(in, end);
                return new ConnectionRecord(version, binder, result, saveDefault, crossClient);
            }
            case 21: {
                int end = ParcelReader.validateObjectHeader(in);
                int version = 0;
                boolean enabled = false;
                boolean supported = false;
                int batchSize = 0;
                int maxCount = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                if (field != '\u0004') {
                                    if (field != '\u0005') {
                                        ParcelReader.skipUnknownField(in, header);
                                        continue;
                                    }
                                    maxCount = ParcelReader.readInt(in, header);
                                    continue;
                                }
                                batchSize = ParcelReader.readInt(in, header);
                                continue;
                            }
                            supported = ParcelReader.readBoolean(in, header);
                            continue;
                        }
                        enabled = ParcelReader.readBoolean(in, header);
                        continue;
                    }
                    version = ParcelReader.readInt(in, header);
                }
                ParcelReader.ensureAtEnd(in, end);
                return new app.connection.FlagSet(version, enabled, supported, batchSize, maxCount);
            }
            case 22: {
                int end = ParcelReader.validateObjectHeader(in);
                app.dialog.TelemetryInfo[] features = null;
                app.connection.ArrayRecord record = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                if (field != '\u0004') {
                                    ParcelReader.skipUnknownField(in, header);
                                    continue;
                                }
                                record = (app.connection.ArrayRecord) ParcelReader.createParcelable(in, header, app.connection.ArrayRecord.CREATOR);
                                continue;
                            }
                            number = ParcelReader.readInt(in, header);
                            continue;
                        }
                        features = (app.dialog.TelemetryInfo[]) ParcelReader.createTypedArray(in, header, app.dialog.TelemetryInfo.CREATOR);
                        continue;
                    }
                    bundle = ParcelReader.createBundle(in, header);
                }
                ParcelReader.ensureAtEnd(in, end);
                ResponseData data = new ResponseData();
                data.extras = bundle;
                data.features = features;
                data.count = number;
                data.record = record;
                return data;
            }
            case 23: {
                int end = ParcelReader.validateObjectHeader(in);
                app.connection.FlagSet flagSet = null;
                int[] includedIds = null;
                int[] excludedIds = null;
                boolean enabled = false;
                boolean required = false;
                int limit = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            flagSet = (app.connection.FlagSet) ParcelReader.createParcelable(in, header, app.connection.FlagSet.CREATOR);
                            continue;
                        case '\u0002':
                            enabled = ParcelReader.readBoolean(in, header);
                            continue;
                        case '\u0003':
                            required = ParcelReader.readBoolean(in, header);
                            continue;
                        case '\u0004': {
                            int size = ParcelReader.readSize(in, header);
                            int position = in.dataPosition();
                            if (size == 0) {
                                includedIds = null;
                                continue;
                            }
                            includedIds = in.createIntArray();
                            in.setDataPosition(position + size);
                            continue;
                        }
                        case '\u0005':
                            limit = ParcelReader.readInt(in, header);
                            continue;
                        case '\u0006': {
                            int size = ParcelReader.readSize(in, header);
                            int position = in.dataPosition();
                            if (size == 0) {
                                excludedIds = null;
                                continue;
                            }
                            excludedIds = in.createIntArray();
                            in.setDataPosition(position + size);
                            continue;
                        }
                        default:
                            ParcelReader.skipUnknownField(in, header);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                return new app.connection.ArrayRecord(flagSet, enabled, required, includedIds, limit, excludedIds);
            }
            case 24: {
                int end = ParcelReader.validateObjectHeader(in);
                Scope[] scopes = app.connection.ConnectRequest.DEFAULT_SCOPES;
                Bundle extras = new Bundle();
                app.dialog.TelemetryInfo[] features = app.connection.ConnectRequest.DEFAULT_FEATURES;
                app.dialog.TelemetryInfo[] apiFeatures = features;
                String packageName = null;
                IBinder binder = null;
                Account requestAccount = null;
                String tag = null;
                int version = 0;
                int serviceId = 0;
                int clientVersion = 0;
                boolean requiresInfo = false;
                int requestId = 0;
                boolean active = false;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            version = ParcelReader.readInt(in, header);
                            continue;
                        case '\u0002':
                            serviceId = ParcelReader.readInt(in, header);
                            continue;
                        case '\u0003':
                            clientVersion = ParcelReader.readInt(in, header);
                            continue;
                        case '\u0004':
                            packageName = ParcelReader.createString(in, header);
                            continue;
                        case '\u0005':
                            binder = ParcelReader.readIBinder(in, header);
                            continue;
                        case '\u0006':
                            scopes = (Scope[]) ParcelReader.createTypedArray(in, header, Scope.CREATOR);
                            continue;
                        case '\u0007':
                            extras = ParcelReader.createBundle(in, header);
                            continue;
                        case '\b':
                            requestAccount = (Account) ParcelReader.createParcelable(in, header, Account.CREATOR);
                            continue;
                        case '\n':
                            features = (app.dialog.TelemetryInfo[]) ParcelReader.createTypedArray(in, header, app.dialog.TelemetryInfo.CREATOR);
                            continue;
                        case '\u000b':
                            apiFeatures = (app.dialog.TelemetryInfo[]) ParcelReader.createTypedArray(in, header, app.dialog.TelemetryInfo.CREATOR);
                            continue;
                        case '\f':
                            requiresInfo = ParcelReader.readBoolean(in, header);
                            continue;
                        case '\r':
                            requestId = ParcelReader.readInt(in, header);
                            continue;
                        case '\u000e':
                            active = ParcelReader.readBoolean(in, header);
                            continue;
                        case '\u000f':
                            tag = ParcelReader.createString(in, header);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(in, header);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                return new app.connection.ConnectRequest(version, serviceId, clientVersion, packageName, binder, scopes, extras, requestAccount, features, apiFeatures, requiresInfo, requestId, active, tag);
            }
            case 25: {
                int end = ParcelReader.validateObjectHeader(in);
                String message = null;
                int code = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                if (field != '\u0004') {
                                    ParcelReader.skipUnknownField(in, header);
                                    continue;
                                }
                                message = ParcelReader.createString(in, header);
                                continue;
                            }
                            pendingIntent = (PendingIntent) ParcelReader.createParcelable(in, header, PendingIntent.CREATOR);
                            continue;
                        }
                        code = ParcelReader.readInt(in, header);
                        continue;
                    }
                    number = ParcelReader.readInt(in, header);
                }
                ParcelReader.ensureAtEnd(in, end);
                return new app.dialog.DialogAction(number, code, pendingIntent, message);
            }
            case 26: {
                int end = ParcelReader.validateObjectHeader(in);
                long version = -1L;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                ParcelReader.skipUnknownField(in, header);
                                continue;
                            }
                            version = ParcelReader.readLong(in, header);
                            continue;
                        }
                        number = ParcelReader.readInt(in, header);
                        continue;
                    }
                    text = ParcelReader.createString(in, header);
                }
                ParcelReader.ensureAtEnd(in, end);
                return new app.dialog.TelemetryInfo(version, number, text);
            }
            case 27: {
                int end = ParcelReader.validateObjectHeader(in);
                String name = null;
                IBinder binder = null;
                boolean allowed = false;
                boolean required = false;
                boolean verified = false;
                boolean pending = false;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            name = ParcelReader.createString(in, header);
                            continue;
                        case '\u0002':
                            allowed = ParcelReader.readBoolean(in, header);
                            continue;
                        case '\u0003':
                            required = ParcelReader.readBoolean(in, header);
                            continue;
                        case '\u0004':
                            binder = ParcelReader.readIBinder(in, header);
                            continue;
                        case '\u0005':
                            verified = ParcelReader.readBoolean(in, header);
                            continue;
                        case '\u0006':
                            pending = ParcelReader.readBoolean(in, header);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(in, header);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                return new DialogOptions(name, allowed, required, binder, verified, pending);
            }
            case 28: {
                int end = ParcelReader.validateObjectHeader(in);
                int code = 0;
                int count = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                if (field != '\u0004') {
                                    ParcelReader.skipUnknownField(in, header);
                                    continue;
                                }
                                count = ParcelReader.readInt(in, header);
                                continue;
                            }
                            code = ParcelReader.readInt(in, header);
                            continue;
                        }
                        text = ParcelReader.createString(in, header);
                        continue;
                    }
                    number = ParcelReader.readBoolean(in, header) ? 1 : 0;
                }
                ParcelReader.ensureAtEnd(in, end);
                return new app.dialog.DialogText(code, count, text, number != 0);
            }
            default: {
                int end = ParcelReader.validateObjectHeader(in);
                IBinder binder = null;
                boolean hidden = false;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                if (field != '\u0004') {
                                    ParcelReader.skipUnknownField(in, header);
                                    continue;
                                }
                                hidden = ParcelReader.readBoolean(in, header);
                                continue;
                            }
                            number = ParcelReader.readBoolean(in, header) ? 1 : 0;
                            continue;
                        }
                        binder = ParcelReader.readIBinder(in, header);
                        continue;
                    }
                    text = ParcelReader.createString(in, header);
                }
                ParcelReader.ensureAtEnd(in, end);
                return new app.dialog.DialogState(text, binder, number != 0, hidden);
            }
        }
    }

    @Override
    public final Object[] newArray(int size)
    {
        switch (type) {
            case 0:
                return new IntentRequest[size];
            case 1:
                return new PendingRequest[size];
            case 2:
                return new IntHolder[size];
            case 3:
                return new FlagHolder[size];
            case 4:
                return new j1.IndexState[size];
            case 5:
                return new e2.ParcelState[size];
            case 6:
                return new ValueGroup[size];
            case 7:
                return new ValueInfo[size];
            case 8:
                return new ValueList[size];
            case 9:
                return new t2.ParcelRecord[size];
            case 10:
                return new ParcelImpl[size];
            case 11:
                return new p3.PlaybackState[size];
            case 12:
                return new GoogleSignInAccount[size];
            case 13:
                return new k5.IntentHolder[size];
            case 14:
                return new k5.BinderHolder[size];
            case 15:
                return new Scope[size];
            case 16:
                return new Status[size];
            case 17:
                return new ConnectionList[size];
            case 18:
                return new app.connection.ConnectionItem[size];
            case 19:
                return new AccountInfo[size];
            case 20:
                return new ConnectionRecord[size];
            case 21:
                return new app.connection.FlagSet[size];
            case 22:
                return new ResponseData[size];
            case 23:
                return new app.connection.ArrayRecord[size];
            case 24:
                return new app.connection.ConnectRequest[size];
            case 25:
                return new app.dialog.DialogAction[size];
            case 26:
                return new app.dialog.TelemetryInfo[size];
            case 27:
                return new DialogOptions[size];
            case 28:
                return new app.dialog.DialogText[size];
            default:
                return new app.dialog.DialogState[size];
        }
    }
}
