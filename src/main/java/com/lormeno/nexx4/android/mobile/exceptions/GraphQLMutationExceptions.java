/*
 * Checked exception that carries only a message.
 */
package com.lormeno.nexx4.android.mobile.exceptions;

public class GraphQLMutationExceptions extends Exception {
    public GraphQLMutationExceptions(String message) {
        super(message);
    }
}
