// Stand-in for a Firebase Cloud Messaging message (the stand-in service never receives one).
package com.google.firebase.messaging;

public final class RemoteMessage {
}
