/*
 * Lists the document categories offered for a collective import and stores one uploaded file
 * through the documentale business layer. getComboDatasource builds GpxCmbEntry key/label pairs,
 * where the key tells the source: a bare code for a fixed category, "MET-" plus the application
 * type and metacurriculum code, or "GEN-" plus the application type and document type code.
 * uploadFile extracts the file into a repository record and imports it under the given ente id and
 * type code. Both methods get their business beans from CdtBeanBuilder on each call and pass
 * SagaException and RemoteException through MsgExceptionHandler.handle.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.mapper.GpxTpmetaMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilPers;
import it.normenix.suite.personale.pri.dto.custom.GpxCmbEntry;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiFascicolo;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.impl.GpxBLGDocumentale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxImportFileDocCollConnector {

	private final GpxTpmetaMapper tpmetaMapper = Mappers.getMapper(GpxTpmetaMapper.class);

	/**
	 * Builds the list in three passes, and their order is the order the caller gets: fixed
	 * categories for the application type, then one metacurriculum entry per qualifying record,
	 * then the remaining generic document types, for GPX only. tipoApplicazione must not be null,
	 * since equalsIgnoreCase is called on it. Any value other than GPX or KRN yields only the
	 * metacurriculum entries.
	 */
	public List getComboDatasource(AutCFGUserSession session, String tipoApplicazione) throws WebException {

		try {

			List<GpxCmbEntry<String, String>> cmbResult = new ArrayList<GpxCmbEntry<String, String>>();

			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

			// lstCodMet and lstCodDOC collect the codes already offered, so the GPX query below
			// can leave them out.
			List lstCodMet = new ArrayList();

			List lstCodDOC = new ArrayList();

			if (tipoApplicazione.equalsIgnoreCase("GPX")) {
				cmbResult.add(new GpxCmbEntry<String, String>("CED", "CEDOLINI"));
				cmbResult.add(new GpxCmbEntry<String, String>("CUD", "CERTIFICAZIONI UNICHE"));
				lstCodDOC.add("CED");
				lstCodDOC.add("CUD");
			} else if (tipoApplicazione.equalsIgnoreCase("KRN")) {
				cmbResult.add(new GpxCmbEntry<String, String>("CART", "CARTELLINI"));
				lstCodDOC.add("CART");
			}

			// Keeps metacurriculum types other than ISCPREV that have at least one GpxDACFascinfo
			// with a document folder type. The result does not depend on tipoApplicazione.
			String SQL = "select dac from GpxDACTpmeta dac " +
					"where dac.codTpmeta != 'ISCPREV' " +
					"and exists (select f.pkid from GpxDACFascinfo f where f.doctipofasc is not null and dac.pkid = f.tpmeta.pkid ) " +
					"order by dac.codTpmeta";

			List<GpxDACTpmeta> result = blgTabBase.readCollection(session, SQL).getList();

			for (GpxDACTpmeta cur : result) {

				// No separator is put between application type and code: type GPX with code ABC
				// gives the key "MET-GPXABC".
				cmbResult.add(new GpxCmbEntry<String, String>("MET-" + tipoApplicazione + cur.getCodTpmeta(), "Metacurriculum - " + cur.getDesTpmeta()));
				lstCodMet.add(cur.getCodTpmeta());

			}

			if (tipoApplicazione.equalsIgnoreCase("GPX")) {

				List<Object> param = new ArrayList<Object>();
				StringBuffer strQuery = new StringBuffer();
				// Parameters go in the same order as the placeholders are appended:
				// tipoApplicazione first, then the fixed codes, then the metacurriculum codes.
				// With metacurriculum codes A and B the array is [GPX, CED, CUD, A, B].
				strQuery.append("select tpfasc from DocDACTipiFascicolo tpfasc where tpfasc.appPrefix = ? and tpfasc.codice not in (");
				strQuery.append(CdtUtils.buildQuestionMark(lstCodDOC.size()) + ")");
				param.add(tipoApplicazione);
				param.addAll(lstCodDOC);

				// The subquery is appended only when metacurriculum codes exist, so its IN list is
				// never empty. Folder types already tied to an offered metacurriculum are dropped,
				// so they are not listed twice.
				if (lstCodMet.size() > 0) {

					strQuery.append(" and tpfasc.pkid not in (select fi.doctipofasc.pkid from GpxDACFascinfo fi where fi.doctipofasc is not null and fi.tpmeta.codTpmeta in (");
					strQuery.append(CdtUtils.buildQuestionMark(lstCodMet.size()) + "))");
					param.addAll(lstCodMet);
				}

				List<DocDACTipiFascicolo> resultDoc = blgTabBase.readCollection(session, strQuery.toString(), param.toArray()).getList();

				for (DocDACTipiFascicolo cur : resultDoc) {
					cmbResult.add(new GpxCmbEntry<String, String>("GEN-" + tipoApplicazione + cur.getCodice(), "Documento Generico - " + cur.getDes()));
				}

			}

			return cmbResult;

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);

		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}


	public RepDTODocument uploadFile(AutCFGUserSession session, RepDTODocument doc, Long idEnte, String tipoDoc) throws WebException {
		try {

			RepBLGRepository blgRepository = (RepBLGRepository) CdtBeanBuilder.getBlg(RepBLGRepository.class);
			GpxBLGDocumentale blgDocumentale = (GpxBLGDocumentale) CdtBeanBuilder.getBlg(GpxBLGDocumentale.class);

			// The DTO becomes a repository record with the "Doc" argument. docExtract runs before
			// the import, and the import works on the record that docExtract returns.
			RepDACDocument dacDocument = GpxUtilPers.createRepDACDocument(session, doc, "Doc");
			dacDocument = blgRepository.docExtract(session, dacDocument);


			dacDocument = blgDocumentale.importDocCollAngular(session, dacDocument, idEnte, tipoDoc);


			// A missing record, or one whose size is not positive, counts as a failed import and
			// is reported as null. Otherwise only the pkid is copied into a new DTO, so the caller
			// gets no other document fields.
			if (dacDocument == null || dacDocument.getDocumentSize() <= 0) {
				return null;
			} else {
				RepDTODocument document = new RepDTODocument();
				document.setPkid(dacDocument.getPkid());
				return document;
			}


		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (ParseException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
