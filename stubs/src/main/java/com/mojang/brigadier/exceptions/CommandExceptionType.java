// Stand-in for the host (Brigadier, not served by any registry here): plain version of what the mod calls.
package com.mojang.brigadier.exceptions;

public interface CommandExceptionType {
}
