/*
 * Checks which broadcast triggers the component's event handler produces for participant events,
 * using Records to insert rows and raise events. An adapter subclass installed before all tests
 * records each transaction type handed to broadcast in the static triggers list, then broadcasts
 * as normal. A test can therefore check both what reached the adapter and what the ERP side
 * received. The list is shared by every test in the class and is not reset between them.
 */
package norvora.internal.erp.curamerp.masterdata.sl.impl;

import static norvora.internal.erp.curamerp.masterdata.sl.impl.Records.only;
import static norvora.internal.erp.curamerp.masterdata.sl.impl.Records.raise;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import norvora.codetable.CONCERNROLETYPE;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.TRIGGERTYPE;
import norvora.core.events.CONCERNROLEALTERNATEID;
import norvora.core.events.EMPLOYER;
import norvora.core.events.PERSON;
import norvora.core.events.PRODUCTPROVIDER;
import norvora.core.events.PROSPECTEMPLOYER;
import norvora.core.events.UTILITY;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.struct.ConcernRoleDtls;
import norvora.events.ALTERNATENAME;
import norvora.events.CONCERNROLE;
import norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastParticipantDetails;
import norvora.util.events.struct.EventKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.internal.ProcessFactory;

import org.junit.BeforeClass;
import org.junit.Test;

public class ParticipantEventsTest {

  /** The trigger types the platform hands to the ERP adapter. */
  private static final List<String> triggers = new ArrayList<String>();

  @BeforeClass
  public static void recordTheTriggersHandedToTheERPAdapter() {
    ProcessFactory.useInstance(new NorvoraAdapter() {
      @Override
      public void broadcast() throws AppException, InformationalException {
        // Recorded before super runs, so the type is kept even if that broadcast then sends
        // nothing.
        triggers.add(txType);
        super.broadcast();
      }
    });
  }

  @Test
  public void participantModifyEventsSendParticipantModifyForTheConcernRole() throws Exception {
    long concernRoleID = Records.person("Ann", "Lee");
    // Seven modify events, on the role itself and on person, name, employer, prospect employer,
    // utility and product provider records, each raised with the concern role ID as its data.
    for (EventKey event : new EventKey[] { CONCERNROLE.MODIFY_CONCERN_ROLE, PERSON.MODIFY_PERSON,
      ALTERNATENAME.MODIFY_ALTERNATE_NAME, EMPLOYER.MODIFY_EMPLOYER, PROSPECTEMPLOYER.MODIFY_PROSPECT_EMPLOYER,
      UTILITY.MODIFY_UTILITY, PRODUCTPROVIDER.MODIFY_PRODUCTPROVIDER }) {
      BroadcastParticipantDetails message = (BroadcastParticipantDetails) only(raise(event, concernRoleID),
        TRIGGERTYPE.PARTICIPANTMODIFY);
      assertEquals(event.eventType, concernRoleID, message.concernRoleID);
    }
  }

  @Test
  public void alternateIDInsertSendsParticipantInsertForTheConcernRoleItNames() throws Exception {
    long concernRoleID = Records.person("Ben", "Ng");
    // The alternate ID row has its own key, distinct from the role's, so the handler must find the
    // role through that row.
    long alternateID = Records.alternateID(concernRoleID, "SECOND-ID", RECORDSTATUS.NORMAL);

    BroadcastParticipantDetails message = (BroadcastParticipantDetails) only(
      raise(CONCERNROLEALTERNATEID.INSERT_CONCERN_ROLE_ALTERNATE_ID, alternateID), TRIGGERTYPE.PARTICIPANTINSERT);
    assertEquals(concernRoleID, message.concernRoleID);
  }

  @Test
  public void concernRoleModifySendsNothingWithoutANormalAlternateIDMatchingThePrimaryOne() throws Exception {
    // Neither role has a NORMAL alternate ID equal to its primary one: the first matches but is
    // CANCELLED, the second is NORMAL but differs.
    long cancelled = newConcernRoleWithAlternateID("CANCELLED-ID", "CANCELLED-ID", RECORDSTATUS.CANCELLED);
    long otherID = newConcernRoleWithAlternateID("PRIMARY-ID", "OTHER-ID", RECORDSTATUS.NORMAL);

    // Cleared after the setup above so that only the two raises below are counted.
    triggers.clear();
    raise(CONCERNROLE.MODIFY_CONCERN_ROLE, cancelled);
    raise(CONCERNROLE.MODIFY_CONCERN_ROLE, otherID);
    assertTrue(triggers.toString(), triggers.isEmpty());
  }

  private static long newConcernRoleWithAlternateID(String primaryAlternateID, String alternateID, String status) {
    ConcernRoleDtls concernRole = new ConcernRoleDtls();
    concernRole.concernRoleID = Records.newID();
    concernRole.concernRoleType = CONCERNROLETYPE.PERSON;
    concernRole.primaryAlternateID = primaryAlternateID;
    ConcernRoleFactory.newInstance().insert(concernRole);
    Records.alternateID(concernRole.concernRoleID, alternateID, status);
    return concernRole.concernRoleID;
  }
}
