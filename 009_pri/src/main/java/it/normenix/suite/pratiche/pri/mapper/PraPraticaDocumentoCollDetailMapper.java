/*
 * Converts document-link detail records into PraDTOPraticaDocumentoCollDetail, one at a time or
 * for a whole list. The list method calls the single-item method on each element in order. The
 * single-item method converts the nested detail through the MapStruct DocCollegatiDetailsMapper.
 * It turns the protocol, document and documentary-element references into CdtDTOPkLite objects
 * with the static CdtMapper.toCdtDTOPkLite.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.documentale.lib.mapper.DocCollegatiDetailsMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticaDocumentoCollDetail;
import it.saga.pubblici.pratiche.PraPraticaDocumentoCollDetail;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraPraticaDocumentoCollDetailMapper{
	
	public static PraDTOPraticaDocumentoCollDetail toDTO(PraPraticaDocumentoCollDetail detail) throws WebException {
		
		CdtDTOPkLite protocollo=null;
		
		// se non c'è protocollo ma c'è documento, riempio la chiave del protocollo con la chiave del documento
		if(detail.getProtocollo()==null && detail.getPraticaDocumento()!=null) {
			protocollo=new CdtDTOPkLite();
			protocollo.setAsString(detail.getPraticaDocumento().getBtnProtocolloExportValue());
		}else {
			// This branch also runs when both protocol and document are null, so
			// CdtMapper.toCdtDTOPkLite then receives a null argument.
			protocollo=CdtMapper.toCdtDTOPkLite(detail.getProtocollo());
		}
	
		PraDTOPraticaDocumentoCollDetail detailDTO=new PraDTOPraticaDocumentoCollDetail();		
		DocCollegatiDetailsMapper mappeDetail= Mappers.getMapper(DocCollegatiDetailsMapper.class);
		detailDTO.setDetail(mappeDetail.toDTO(detail.getDetail()));		
		detailDTO.setProtocollo(protocollo);
		detailDTO.setPraticaDocumento(CdtMapper.toCdtDTOPkLite(detail.getPraticaDocumento()));
		detailDTO.setElementoDocumentale(CdtMapper.toCdtDTOPkLite(detail.getElementoDocumentale()));
		
		return detailDTO;
	}
	
	public static List<PraDTOPraticaDocumentoCollDetail> toDTO(List<PraPraticaDocumentoCollDetail> detailList) throws WebException {
		List<PraDTOPraticaDocumentoCollDetail> docList=new ArrayList<PraDTOPraticaDocumentoCollDetail>();
		
		// Output keeps the input order and size, and an empty input list yields an empty list.
		for(PraPraticaDocumentoCollDetail doc:detailList) {
			docList.add(toDTO(doc));
		}
		return docList;
	}	

}
