package com.prototype.itemfinder.side.server.proxy;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import unnamed.CommonProxy;
import unnamed.ItemFinderMarker;

/**
 * Server proxy. The defaults of CommonProxy are its behaviour: the server keeps no search.
 */
@ItemFinderMarker
@SideOnly(Side.SERVER)
public final class SProxy extends CommonProxy
{
}
