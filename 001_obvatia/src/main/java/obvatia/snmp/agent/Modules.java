/*
 * Groups the agent's MIB objects for registration: each instance builds one AbsMib, optionally
 * from a supplied MOFactory, and hands every register and unregister call for a server and context
 * straight to it.
 */
package obvatia.snmp.agent;

import org.snmp4j.agent.DuplicateRegistrationException;
import org.snmp4j.agent.MOGroup;
import org.snmp4j.agent.MOServer;
import org.snmp4j.agent.mo.MOFactory;
import org.snmp4j.smi.OctetString;

public class Modules implements MOGroup {

	private AbsMib absMib;

    public Modules() {
        absMib = new AbsMib();
    }
    
    
    public Modules(MOFactory moFactory) {
    	 absMib = new AbsMib(moFactory);
    }
    
    
	@Override
	public void registerMOs(MOServer server, OctetString context)
			throws DuplicateRegistrationException {
		// Any DuplicateRegistrationException from AbsMib passes through to the caller unchanged.
		absMib.registerMOs(server, context);
	}

	@Override
	public void unregisterMOs(MOServer server, OctetString context) {
		absMib.unregisterMOs(server, context);
	}

	public AbsMib getAbsMib() {
		return absMib;
	}


}
