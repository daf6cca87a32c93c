/*
 * Wraps each tenant name in a Tenant and tracks which one the user chose.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.login.tenant;

import java.util.ArrayList;
import java.util.List;

/** The tenants the app offers and the chosen one; a lone tenant is chosen from the start. */
public class TenantProvider {
    public final List<Tenant> tenants = new ArrayList<>();
    private Tenant selectedTenant;

    public TenantProvider(String[] names) {
        // The order follows the array, and a repeated name yields separate Tenant objects.
        for (String name : names) {
            tenants.add(new Tenant(name));
        }
        // With zero or several names, nothing is selected until selectTenant is called.
        if (tenants.size() == 1) {
            selectedTenant = tenants.get(0);
        }
    }

    public boolean hasSelectedTenant() {
        return selectedTenant != null;
    }

    public Tenant getSelectedTenant() {
        return selectedTenant;
    }

    public void selectTenant(Tenant tenant) {
        // Replaces any earlier choice; passing null clears it, so hasSelectedTenant turns false.
        selectedTenant = tenant;
    }

    public static class Tenant {
        private final String name;

        Tenant(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
