/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.sl.entity.intf;

import norvora.core.intf.CaseHeader;
import norvora.core.sl.entity.struct.CaseIDAndFromDateDtls;
import norvora.core.sl.entity.struct.CaseNomineeAndStatusForCaseDetails;
import norvora.core.sl.entity.struct.CaseNomineeAndStatusForCaseDetailsList;
import norvora.core.sl.entity.struct.CaseNomineeCaseIDAndStatusKey;
import norvora.core.sl.entity.struct.CaseNomineeDtls;
import norvora.core.sl.entity.struct.CaseNomineeKey;
import norvora.core.sl.entity.struct.CaseNomineeViewKey;
import norvora.core.sl.entity.struct.PrimaryClientIDNomineeParticipantRoleIDDetails;
import norvora.core.struct.CaseHeaderKey;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.Entity;

/** The CaseNominee entity's rows: the nominees of each case. */
public class CaseNominee extends Entity<CaseNomineeDtls> {

  public CaseNomineeAndStatusForCaseDetailsList searchByCaseIDAndCaseNomineeStatus(CaseNomineeCaseIDAndStatusKey key) {
    CaseNomineeAndStatusForCaseDetailsList list = new CaseNomineeAndStatusForCaseDetailsList();
    searchWhere(row -> row.caseID == key.caseID && row.nomineeStatus.equals(key.nomineeStatus), list.dtls,
      CaseNomineeAndStatusForCaseDetails::new);
    return list;
  }

  public CaseIDAndFromDateDtls readCaseID(CaseNomineeKey key) throws RecordNotFoundException {
    CaseIDAndFromDateDtls caseIDAndFromDateDtls = new CaseIDAndFromDateDtls();
    caseIDAndFromDateDtls.caseID = readWhere(row -> row.caseNomineeID == key.caseNomineeID).caseID;
    return caseIDAndFromDateDtls;
  }

  /** The concern role of the nominee's case header, and the nominee's own concern role. */
  public PrimaryClientIDNomineeParticipantRoleIDDetails readPrimaryClientIDAndNomineeParticipantRoleID(
    CaseNomineeViewKey key) throws RecordNotFoundException {
    CaseNomineeDtls nominee = readWhere(row -> row.caseNomineeID == key.caseNomineeID);
    CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = nominee.caseID;
    PrimaryClientIDNomineeParticipantRoleIDDetails details = new PrimaryClientIDNomineeParticipantRoleIDDetails();
    details.primaryClientConcernRoleID = new CaseHeader().read(caseHeaderKey).concernRoleID;
    details.nomineeParticipantRoleID = nominee.concernRoleID;
    return details;
  }
}
