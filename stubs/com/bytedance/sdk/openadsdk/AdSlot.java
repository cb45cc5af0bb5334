// Stand-in for the Pangle ad SDK (com.pangle.cn:ads-sdk-pro, not served): an ad request.
package com.bytedance.sdk.openadsdk;

import org.json.JSONException;
import org.json.JSONObject;

public class AdSlot {
    private String codeId;
    private int orientation;
    private float expressWidth;
    private float expressHeight;

    public String getCodeId() {
        return codeId;
    }

    public int getOrientation() {
        return orientation;
    }

    /** The bidding ad id; the stand-in takes part in no bidding. */
    public String getAdId() {
        return null;
    }

    /** The request as JSON, the form in which a game's request reaches the host app. */
    public JSONObject toJsonObj() {
        try {
            return new JSONObject().put("codeId", codeId).put("orientation", orientation)
                    .put("expressWidth", expressWidth).put("expressHeight", expressHeight);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
