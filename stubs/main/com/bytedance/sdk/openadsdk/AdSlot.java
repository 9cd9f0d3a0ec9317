// Stand-in for the Pangle SDK's AdSlot (com.bytedance.sdk.openadsdk): which ad position to load; the size is
// taken, not kept.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private final Builder builder;

    private AdSlot(Builder builder) {
        this.builder = builder;
    }

    public String getCodeId() {
        return builder.codeId;
    }

    public static class Builder {
        private String codeId;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        /** Size in pixels of image ads (splash). */
        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        /** Size in dp of template ads (banner, feed); height 0 fits the content. */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
