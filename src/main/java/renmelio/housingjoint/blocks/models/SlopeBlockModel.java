/*
 * Wraps another baked model without changing anything, inheriting every delegating and
 * quad-editing helper from HJBakedBlockModel.
 */
package renmelio.housingjoint.blocks.models;

import net.minecraft.client.resources.model.BakedModel;

import renmelio.housingjoint.port.HJBakedBlockModel;

public class SlopeBlockModel extends HJBakedBlockModel
{
    public SlopeBlockModel(BakedModel origin)
    {
        super(origin);
    }
}
