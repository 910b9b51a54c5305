/*
 * Checks the participant message for a person, a prospect person and another concern role type,
 * and what a participant insert sends besides the participant itself. The sent helper broadcasts
 * PARTICIPANTMODIFY, which yields a single message.
 */
package norvora.internal.erp.curamerp.masterdata.sl.impl;

import static norvora.internal.erp.curamerp.masterdata.sl.impl.Records.broadcast;
import static norvora.internal.erp.curamerp.masterdata.sl.impl.Records.only;
import static org.junit.Assert.assertEquals;

import java.util.List;

import norvora.codetable.CONCERNROLETYPE;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.TRIGGERTYPE;
import norvora.core.fact.ProspectPersonFactory;
import norvora.core.sl.infrastructure.impl.BroadcastTriggerDetails;
import norvora.core.struct.ProspectPersonDtls;
import norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastBankAccountDetails;
import norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastParticipantDetails;
import norvora.util.type.Date;

import org.junit.Test;

public class ParticipantAdapterTest {

  private static BroadcastParticipantDetails sent(long concernRoleID) throws Exception {
    return (BroadcastParticipantDetails) only(broadcast(TRIGGERTYPE.PARTICIPANTMODIFY, concernRoleID),
      TRIGGERTYPE.PARTICIPANTMODIFY);
  }

  @Test
  public void personMessageCarriesTheConcernRolePersonAndAlternateName() throws Exception {
    long concernRoleID = Records.person("Nia", "Hart");

    // A full person: the expected toString fixes every field and its order, with the name built as
    // forename then surname.
    assertEquals("BroadcastParticipantDetails{concernRoleID=" + concernRoleID + ", primaryAlternateID=ALT-"
      + concernRoleID + ", name=Nia Hart, primaryAlternateIDType=REFERENCE, participantType=PERSON, "
      + "dateOfBirth=1980-04-12, gender=FEMALE, mothersMaidenName=Moore, title=MS, firstForename=Nia, "
      + "otherForename=Jo, surname=Hart, nameSuffix=II, preferredLanguage=EN, birthName=Born Hart}",
      sent(concernRoleID).toString());
  }

  @Test
  public void prospectPersonAndOtherTypesTakeTheirOwnFields() throws Exception {
    // A prospect is a concern role of type PROSPECTPERSON plus a prospect person row; the adapter
    // reads its person fields from that row.
    long prospectID = Records.concernRole("Oli Park", CONCERNROLETYPE.PROSPECTPERSON);
    ProspectPersonDtls prospect = new ProspectPersonDtls();
    prospect.concernRoleID = prospectID;
    // Date(1990, 1, 2) is sent as 1990-01-02.
    prospect.dateOfBirth = new Date(1990, 1, 2);
    prospect.gender = "MALE";
    prospect.motherBirthSurname = "Vale";
    prospect.personBirthName = "Oliver";
    // The forename and surname in the message come from this alternate name.
    prospect.primaryAlternateNameID = Records.alternateName("Oli", "Park");
    ProspectPersonFactory.newInstance().insert(prospect);
    // EMPLOYER is neither a person nor a prospect, so only the plain fields are filled.
    long employerID = Records.concernRole("Acme Ltd", "EMPLOYER");

    BroadcastParticipantDetails prospectMessage = sent(prospectID);
    // motherBirthSurname is sent as mothersMaidenName, and personBirthName as birthName.
    assertEquals("1990-01-02 MALE Vale Oliver", prospectMessage.dateOfBirth + " " + prospectMessage.gender + " "
      + prospectMessage.mothersMaidenName + " " + prospectMessage.birthName);
    assertEquals("Oli Park", prospectMessage.firstForename + " " + prospectMessage.surname);
    // A type with no person data: every person field is an empty string, not null, while name,
    // alternate ID and preferredLanguage are still filled.
    assertEquals("BroadcastParticipantDetails{concernRoleID=" + employerID + ", primaryAlternateID=ALT-" + employerID
      + ", name=Acme Ltd, primaryAlternateIDType=REFERENCE, participantType=EMPLOYER, dateOfBirth=, gender=, "
      + "mothersMaidenName=, title=, firstForename=, otherForename=, surname=, nameSuffix=, preferredLanguage=EN, "
      + "birthName=}", sent(employerID).toString());
  }

  @Test
  public void participantInsertIsFollowedByEachOfItsBankAccounts() throws Exception {
    long concernRoleID = Records.person("Pia", "Quinn");
    long branchID = Records.bankBranch("GB");
    long first = Records.concernRoleBankAccount(concernRoleID, Records.bankAccount(branchID, RECORDSTATUS.NORMAL));
    long second = Records.concernRoleBankAccount(concernRoleID, Records.bankAccount(branchID, RECORDSTATUS.NORMAL));

    // An insert sends the participant first, then one BANKACCOUNTINSERT per linked bank account in
    // creation order: 1 + 2 = 3 messages.
    List<BroadcastTriggerDetails> received = broadcast(TRIGGERTYPE.PARTICIPANTINSERT, concernRoleID);
    assertEquals(3, received.size());
    assertEquals(TRIGGERTYPE.PARTICIPANTINSERT, received.get(0).triggerTypeCode);
    assertEquals(first, ((BroadcastBankAccountDetails) only(received.subList(1, 2), TRIGGERTYPE.BANKACCOUNTINSERT))
      .concernRoleBankAccountID);
    assertEquals(second, ((BroadcastBankAccountDetails) only(received.subList(2, 3), TRIGGERTYPE.BANKACCOUNTINSERT))
      .concernRoleBankAccountID);
    // A modify sends the participant alone, without the bank accounts.
    assertEquals(1, broadcast(TRIGGERTYPE.PARTICIPANTMODIFY, concernRoleID).size());
  }
}
