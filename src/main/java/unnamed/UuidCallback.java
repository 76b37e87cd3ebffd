package unnamed;

import com.sdk.engine.UUIDType;

public interface UuidCallback {
    void onResult(@UUIDType int type, String uuid);
}
