/*
 * Builds PraDTODocFideiussione objects from ApePraticaDocumentoCollDetail entries. It copies
 * fields from the linked document details and from the practice document, each only when that part
 * is present, and carries over the selection flag. The list form maps entries one by one and keeps
 * their order.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pratiche.pri.dto.PraDTODocFideiussione;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.documentiCollegati.DocDACCollegatiDetails;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.praticheEdilizie.misc.ApePraticaDocumentoCollDetail;

import java.util.ArrayList;
import java.util.List;

public abstract class PraDTODocFideiussioneMapper {

	public static PraDTODocFideiussione toDTO(ApePraticaDocumentoCollDetail detail) throws WebException {

		// The current user session is needed to resolve the practice document's description.
		AutCFGUserSession session = SessionProvider.getUserSession();

		PraDTODocFideiussione detailDTO = new PraDTODocFideiussione();

		DocDACCollegatiDetails collegatiDetails = detail.getDetail();
		PraDACPraticheDocumenti praticheDocumento = detail.getPraticaDocumento();

		if (collegatiDetails != null) {
			detailDTO.setFileDescription(collegatiDetails.getDescription());
			detailDTO.setFileName(collegatiDetails.getFileName());
			detailDTO.setPkidRepDocument(collegatiDetails.getRepDocument().getPkid());
		}
		if (praticheDocumento != null) {
			detailDTO.setDescriptionDoc(praticheDocumento.getDescrizione(session));
			detailDTO.setPkidPraticheDocumento(praticheDocumento.getPkid());
		}

		// Only a selected entry sets the flag; an unselected one leaves the DTO's own default in
		// place.
		if (detail.isSelected()) {
			detailDTO.setSelected(true);
		}

		return detailDTO;
	}

	public static List<PraDTODocFideiussione> toDTO(List<ApePraticaDocumentoCollDetail> detailList)
			throws WebException {
		List<PraDTODocFideiussione> docList = new ArrayList<>();
		// Each element goes through the single-item toDTO, so the session is read once per
		// element.
		for (ApePraticaDocumentoCollDetail doc : detailList) {
			docList.add(toDTO(doc));
		}
		return docList;
	}
}
