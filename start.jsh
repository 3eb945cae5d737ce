// Starts the mod in the stand-in host (stubs/) and joins a player; more calls can follow at the prompt.
import standin.Host;
import net.minecraft.*;
import de.elneren.magischesteine.*;
Host.start();
var spieler = Host.join("Alex");
