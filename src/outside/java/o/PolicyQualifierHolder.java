/*
 * Keeps one PolicyQualifierId per thread. get creates it through PolicyQualifierInfo.create on the
 * first call in a thread and caches it; set replaces the cached value, and clear drops it so the
 * next get creates a fresh one.
 */
package o;

public final class PolicyQualifierHolder {
    public static final PolicyQualifierHolder INSTANCE = new PolicyQualifierHolder();
    private static final ThreadLocal<PolicyQualifierId> holder = new ThreadLocal<>();

    private PolicyQualifierHolder() {
    }

    public final PolicyQualifierId get() {
        ThreadLocal<PolicyQualifierId> threadLocal = holder;
        PolicyQualifierId policyQualifierId = threadLocal.get();
        if (policyQualifierId != null) {
            return policyQualifierId;
        }
        PolicyQualifierId created = PolicyQualifierInfo.create();
        threadLocal.set(created);
        return created;
    }

    public final void clear() {
        holder.set((PolicyQualifierId) null);
    }

    public final void set(PolicyQualifierId policyQualifierId) {
        holder.set(policyQualifierId);
    }
}
