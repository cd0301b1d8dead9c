/*
 * Builds the label text for settings options: option btr.d is shown as a translated minimum or
 * maximum label or as a percentage, and every other option falls back to the inherited label.
 */
package unnamed;

import java.io.File;

public class CustomGameSettings extends bto
{
	public CustomGameSettings(bsu minecraftIn, File optionsFileIn)
	{
		super(minecraftIn, optionsFileIn);
	}

	public String c(btr settingOption)
    {
		String text = The5zigMod.getVars().translate(settingOption.d()) + ": ";
		float value = settingOption.c(this.a(settingOption));

		if (settingOption == btr.d)
        {
            if (value == 0.0F)
            {
                return text + The5zigMod.getVars().translate("options.gamma.min");
            }
            else if (value == 1.0F)
            {
                return text + The5zigMod.getVars().translate("options.gamma.max");
            }
            else
            {
                // Values strictly between 0 and 1 are scaled by 1000 and truncated, so 0.5 shows
                // as "+500%" and 0.0015 as "+1%".
                return text + "+" + (int)(value * 1000.0F) + "%";
            }
        }
        else
        {
            return super.c(settingOption);
        }
    }
}
