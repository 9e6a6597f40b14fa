/*
 * Maps a contract record to and from a DTO that holds only its officiating-official data: one
 * linked registry subject plus parallel person (PF) and legal-entity (PG) fields for birth,
 * address access, identity and role. toDTO builds a fresh DTO unless cdtMapper.resolveProxy
 * supplies one. It then copies audit data, messages and the official's fields, and finishes with
 * resolveToString. toDAC obtains its target through cdtMapper.lookup, copies the same data back,
 * and calls resolveCountUpd last. copyFieldsFromDtoToDac writes only the official's fields onto an
 * existing record.
 */
package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.custom.CttDTOContrattiUfficialeRogante;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.contratti.dac.CttDACContratti;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * MapStruct generates the concrete subclass, and the uses list makes both helper mappers available
 * to it.
 */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class CttContrattiUfficialeRoganteMapper
		implements DacDtoMapper<CttDACContratti, CttDTOContrattiUfficialeRogante> {

	// Helper mappers are fetched directly from the MapStruct factory, because the hand-written
	// methods call them explicitly.
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	private final CttEventiMapper cttEventiMapper = Mappers.getMapper(CttEventiMapper.class);

	/**
	 * Conversione dall'oggetto {@link CttDACContratti} all'oggetto
	 * {@link CttDTOContrattiUfficialeRogante}.
	 * 
	 * @param dac
	 *            L'oggetto {@link CttDACContratti} da convertire.
	 * @return L'oggetto {@link CttDTOContrattiUfficialeRogante} generato.
	 */
	@Override
	public CttDTOContrattiUfficialeRogante toDTO(CttDACContratti dac) throws WebException {
		// A null contract maps to a null DTO before any helper is touched.
		if (dac == null) {
			return null;
		}

		CttDTOContrattiUfficialeRogante cttDTOContrattiUfficialeRogante = new CttDTOContrattiUfficialeRogante();

		// The freshly built DTO and the source record go to resolveProxy. A non-null result is
		// returned as is, and none of the copying below is done.
		CttDTOContrattiUfficialeRogante target = (CttDTOContrattiUfficialeRogante) cdtMapper
				.resolveProxy(cttDTOContrattiUfficialeRogante, dac);
		if (target != null) {
			return target;
		}

		// Messages, CRUD state, key, dates and update counter are copied first. The two user ids
		// become user-log DTOs via toCdtDTOUserLog.
		cttDTOContrattiUfficialeRogante.setMessages(this.msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		cttDTOContrattiUfficialeRogante.setCRUD(dac.getCRUD());
		cttDTOContrattiUfficialeRogante.setPkid(dac.getPkid());
		cttDTOContrattiUfficialeRogante.setDataIns(dac.getDataIns());
		cttDTOContrattiUfficialeRogante.setIdUtenteIns(this.cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		cttDTOContrattiUfficialeRogante.setDataUpd(dac.getDataUpd());
		cttDTOContrattiUfficialeRogante.setIdUtenteUpd(this.cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		cttDTOContrattiUfficialeRogante.setCountUpd(dac.getCountUpd());
		// References to other records (registry subject, birth municipality, PF and PG access) go
		// through the static toCdtDTOPkLite. Plain values are copied directly.
		cttDTOContrattiUfficialeRogante.setAn1FunzionarioRogante(CdtMapper.toCdtDTOPkLite(dac.getAn1FunzionarioRogante()));
		cttDTOContrattiUfficialeRogante.setFunzRogPFDataNas(dac.getFunzRogPFDataNas());
		cttDTOContrattiUfficialeRogante.setFunzRogPFComuneNas(CdtMapper.toCdtDTOPkLite(dac.getFunzRogPFComuneNas()));
		cttDTOContrattiUfficialeRogante.setFunzRogPFComuneNasGenerico(dac.getFunzRogPFComuneNasGenerico());
		cttDTOContrattiUfficialeRogante.setFunzRogPFAccesso(CdtMapper.toCdtDTOPkLite(dac.getFunzRogPFAccesso()));
		cttDTOContrattiUfficialeRogante.setFunzRogPFAccessoGenericoProvincia(dac.getFunzRogPFAccessoGenericoProvincia());
		cttDTOContrattiUfficialeRogante.setFunzRogPFAccessoGenericoComune(dac.getFunzRogPFAccessoGenericoComune());
		cttDTOContrattiUfficialeRogante.setFunzRogPFAccessoGenericoCAP(dac.getFunzRogPFAccessoGenericoCAP());
		cttDTOContrattiUfficialeRogante.setFunzRogPFAccessoGenericoIndirizzo(dac.getFunzRogPFAccessoGenericoIndirizzo());
		cttDTOContrattiUfficialeRogante.setFunzRogPFCodFiscale(dac.getFunzRogPFCodFiscale());
		cttDTOContrattiUfficialeRogante.setFunzRogPFSesso(dac.getFunzRogPFSesso());
		cttDTOContrattiUfficialeRogante.setFunzRogPFNome(dac.getFunzRogPFNome());
		cttDTOContrattiUfficialeRogante.setFunzRogPFCognome(dac.getFunzRogPFCognome());
		cttDTOContrattiUfficialeRogante.setFunzRogPFCarica(dac.getFunzRogPFCarica());
		cttDTOContrattiUfficialeRogante.setFunzRogPGAccesso(CdtMapper.toCdtDTOPkLite(dac.getFunzRogPGAccesso()));
		cttDTOContrattiUfficialeRogante.setFunzRogPGAccessoGenericoProvincia(dac.getFunzRogPGAccessoGenericoProvincia());
		cttDTOContrattiUfficialeRogante.setFunzRogPGAccessoGenericoComune(dac.getFunzRogPGAccessoGenericoComune());
		cttDTOContrattiUfficialeRogante.setFunzRogPGAccessoGenericoCAP(dac.getFunzRogPGAccessoGenericoCAP());
		cttDTOContrattiUfficialeRogante.setFunzRogPGAccessoGenericoIndirizzo(dac.getFunzRogPGAccessoGenericoIndirizzo());
		cttDTOContrattiUfficialeRogante.setFunzRogPGPIVA(dac.getFunzRogPGPIVA());
		cttDTOContrattiUfficialeRogante.setFunzRogPGCodFiscale(dac.getFunzRogPGCodFiscale());
		cttDTOContrattiUfficialeRogante.setFunzRogPGNominativo(dac.getFunzRogPGNominativo());
		// The contract's own update counter is stored a second time. After this line countUpd and
		// countUpdContratto hold the same value.
		cttDTOContrattiUfficialeRogante.setCountUpdContratto(dac.getCountUpd());

		// Called only after every field is set, so it sees the fully populated DTO.
		CdtMapper.resolveToString(cttDTOContrattiUfficialeRogante, dac);

		return cttDTOContrattiUfficialeRogante;
	}

	/**
	 * Conversione dall'oggetto {@link CttDTOContrattiUfficialeRogante} all'oggetto
	 * {@link CttDACContratti}.
	 * 
	 * @param dto
	 *            L'oggetto {@link CttDTOContrattiUfficialeRogante} da convertire.
	 * @return L'oggetto {@link CttDACContratti} generato.
	 */
	@Override
	public CttDACContratti toDAC(CttDTOContrattiUfficialeRogante dto) throws WebException {
		// A null DTO gives a null record; lookup and resolveFakeProxy are never called.
		if (dto == null) {
			return null;
		}

		// The target record comes from lookup with the DTO, instead of being created here.
		CttDACContratti cttDACContratti = cdtMapper.lookup(dto, CttDACContratti.class);

		// resolveFakeProxy runs before any setter, so every field assignment below is applied
		// after whatever it does to the record.
		cdtMapper.resolveFakeProxy(dto, cttDACContratti);

		cttDACContratti.setMessages(this.msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		cttDACContratti.setPkid(dto.getPkid());
		cttDACContratti.setCRUD(dto.getCRUD());
		cttDACContratti.setDataIns(dto.getDataIns());
		cttDACContratti.setDataUpd(dto.getDataUpd());
		// Going back, each user-log DTO is resolved to a Long id, and each lite reference to its
		// persistence class (registry subject, access, municipality).
		cttDACContratti.setIdUtenteIns(this.cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		cttDACContratti.setIdUtenteUpd(this.cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		cttDACContratti.setCountUpd(dto.getCountUpd());
		cttDACContratti
				.setAn1FunzionarioRogante(this.cdtMapper.resolve(dto.getAn1FunzionarioRogante(), An1DACAnagrafeUnica.class));
		cttDACContratti.setFunzRogPGNominativo(dto.getFunzRogPGNominativo());
		cttDACContratti.setFunzRogPGCodFiscale(dto.getFunzRogPGCodFiscale());
		cttDACContratti.setFunzRogPGPIVA(dto.getFunzRogPGPIVA());
		cttDACContratti.setFunzRogPGAccesso(this.cdtMapper.resolve(dto.getFunzRogPGAccesso(), TerDACAccessi.class));
		cttDACContratti.setFunzRogPGAccessoGenericoIndirizzo(dto.getFunzRogPGAccessoGenericoIndirizzo());
		cttDACContratti.setFunzRogPGAccessoGenericoCAP(dto.getFunzRogPGAccessoGenericoCAP());
		cttDACContratti.setFunzRogPGAccessoGenericoComune(dto.getFunzRogPGAccessoGenericoComune());
		cttDACContratti.setFunzRogPGAccessoGenericoProvincia(dto.getFunzRogPGAccessoGenericoProvincia());
		cttDACContratti.setFunzRogPFCarica(dto.getFunzRogPFCarica());
		cttDACContratti.setFunzRogPFCognome(dto.getFunzRogPFCognome());
		cttDACContratti.setFunzRogPFNome(dto.getFunzRogPFNome());
		cttDACContratti.setFunzRogPFSesso(dto.getFunzRogPFSesso());
		cttDACContratti.setFunzRogPFCodFiscale(dto.getFunzRogPFCodFiscale());
		cttDACContratti.setFunzRogPFAccesso(this.cdtMapper.resolve(dto.getFunzRogPFAccesso(), TerDACAccessi.class));
		cttDACContratti.setFunzRogPFAccessoGenericoIndirizzo(dto.getFunzRogPFAccessoGenericoIndirizzo());
		cttDACContratti.setFunzRogPFAccessoGenericoCAP(dto.getFunzRogPFAccessoGenericoCAP());
		cttDACContratti.setFunzRogPFAccessoGenericoComune(dto.getFunzRogPFAccessoGenericoComune());
		cttDACContratti.setFunzRogPFAccessoGenericoProvincia(dto.getFunzRogPFAccessoGenericoProvincia());
		cttDACContratti.setFunzRogPFComuneNas(this.cdtMapper.resolve(dto.getFunzRogPFComuneNas(), TerDACComuni.class));
		cttDACContratti.setFunzRogPFComuneNasGenerico(dto.getFunzRogPFComuneNasGenerico());
		cttDACContratti.setFunzRogPFDataNas(dto.getFunzRogPFDataNas());

		// Runs after countUpd has been set from the DTO, so whatever it writes to the record's
		// counter takes precedence.
		CdtMapper.resolveCountUpd(dto, cttDACContratti);

		return cttDACContratti;
	}

	// Partial update of an existing record. Key, CRUD state, audit fields, messages and counter
	// are left untouched; only the official's PF and PG fields and the registry subject are
	// overwritten.
	@Override
	public CttDACContratti copyFieldsFromDtoToDac(CttDTOContrattiUfficialeRogante dto, CttDACContratti dac)
			throws WebException {
		// A null DTO returns null, not the record that was passed in. dac itself must be non-null,
		// because the setters below are called on it directly.
		if (dto == null) {
			return null;
		}

		// As in toDAC, the proxy step comes before the field writes.
		cdtMapper.resolveFakeProxy(dto, dac);

		// Every listed field is overwritten even when the DTO value is null, so null in the DTO
		// clears the matching field on the record.
		dac.setAn1FunzionarioRogante(this.cdtMapper.resolve(dto.getAn1FunzionarioRogante(), An1DACAnagrafeUnica.class));
		dac.setFunzRogPGNominativo(dto.getFunzRogPGNominativo());
		dac.setFunzRogPGCodFiscale(dto.getFunzRogPGCodFiscale());
		dac.setFunzRogPGPIVA(dto.getFunzRogPGPIVA());
		dac.setFunzRogPGAccesso(this.cdtMapper.resolve(dto.getFunzRogPGAccesso(), TerDACAccessi.class));
		dac.setFunzRogPGAccessoGenericoIndirizzo(dto.getFunzRogPGAccessoGenericoIndirizzo());
		dac.setFunzRogPGAccessoGenericoCAP(dto.getFunzRogPGAccessoGenericoCAP());
		dac.setFunzRogPGAccessoGenericoComune(dto.getFunzRogPGAccessoGenericoComune());
		dac.setFunzRogPGAccessoGenericoProvincia(dto.getFunzRogPGAccessoGenericoProvincia());
		dac.setFunzRogPFCarica(dto.getFunzRogPFCarica());
		dac.setFunzRogPFCognome(dto.getFunzRogPFCognome());
		dac.setFunzRogPFNome(dto.getFunzRogPFNome());
		dac.setFunzRogPFSesso(dto.getFunzRogPFSesso());
		dac.setFunzRogPFCodFiscale(dto.getFunzRogPFCodFiscale());
		dac.setFunzRogPFAccesso(this.cdtMapper.resolve(dto.getFunzRogPFAccesso(), TerDACAccessi.class));
		dac.setFunzRogPFAccessoGenericoIndirizzo(dto.getFunzRogPFAccessoGenericoIndirizzo());
		dac.setFunzRogPFAccessoGenericoCAP(dto.getFunzRogPFAccessoGenericoCAP());
		dac.setFunzRogPFAccessoGenericoComune(dto.getFunzRogPFAccessoGenericoComune());
		dac.setFunzRogPFAccessoGenericoProvincia(dto.getFunzRogPFAccessoGenericoProvincia());
		dac.setFunzRogPFComuneNas(this.cdtMapper.resolve(dto.getFunzRogPFComuneNas(), TerDACComuni.class));
		dac.setFunzRogPFComuneNasGenerico(dto.getFunzRogPFComuneNasGenerico());
		dac.setFunzRogPFDataNas(dto.getFunzRogPFDataNas());

		return dac;
	}

}
