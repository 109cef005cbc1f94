// Stand-in for Forge's key modifier.
package net.minecraftforge.client.settings;

public enum KeyModifier
{
    NONE
}
