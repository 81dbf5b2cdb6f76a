/* Stand-in for Firebase Messaging's token store; only read as a static. */
package com.google.firebase.messaging;

public class a_2 {
}
