/*
 * Holds the payload of a share call as three optional strings: type, content and image. Equality
 * and hashing run in the order type, content, image, which is not the declaration order, so both
 * methods must be changed together when a field is added.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ShareContentData {
    @SigPolicyQualifiers(IconCompatParcelizer = "image")
    public String image;
    @SigPolicyQualifiers(IconCompatParcelizer = "content")
    public String content;
    @SigPolicyQualifiers(IconCompatParcelizer = "type")
    public String type;

    public final String getImage() {
        return this.image;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getType() {
        return this.type;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareContentData)) {
            return false;
        }
        ShareContentData shareContentData = (ShareContentData) obj;
        if (!Intrinsics.areEqual(this.type, shareContentData.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, shareContentData.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, shareContentData.image)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String type = this.type;
        int i = 0;
        int hashCode = (type == null ? 0 : type.hashCode()) * 31;
        String content = this.content;
        // The hash is type*961 + content*31 + image, with a null counted as 0. For example, only
        // type "a" set gives 97*961 = 93217.
        int hashCode2 = (hashCode + (content == null ? 0 : content.hashCode())) * 31;
        String image = this.image;
        if (image != null) {
            i = image.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        // The label printed is ShareContentRequestData, not the class name.
        StringBuilder builder = new StringBuilder("ShareContentRequestData(type=");
        builder.append(this.type);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", image=");
        return builder.append(this.image).append(')').toString();
    }
}
