/*
 * Converts GpxDACCfpartecip objects to GpxDTOCfpartecip and back, one at a time or as arrays and
 * lists. Shared columns go to CdtMapper, messages to MsgMessagesMapper, the cfedizione reference
 * to GpxCfedizioneMapper and the arrayCfpartecxsess children to GpxCfpartecxsessMapper. Every
 * collection overload checks for null and then calls the single-object method for each element, so
 * the per-field rules live only in toDTO, toDAC and copyFieldsFromDtoToDac. Only the DTO-bound
 * collection methods call loadUserLogCache, once, before their loop. toDAC and
 * copyFieldsFromDtoToDac copy the same fields: the first builds a new DAC, the second writes into
 * one the caller passes.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCfpartecip;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.personale.dac.GpxDACCfesito;
import it.saga.pubblici.personale.dac.GpxDACCfpartecip;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACValuta;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCfpartecip and GpxDTOCfpartecip, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCfpartecipMapperImpl extends GpxCfpartecipMapper
{

	/**
	 * These helper mappers come from the MapStruct factory when this instance is built, and every
	 * call on this instance shares them.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * Used for cfedizione in both directions, so that reference is converted in full, unlike
	 * persona, valuta, docdocumenti and esito, which become lite key DTOs.
	 */
	private final GpxCfedizioneMapper gpxCfedizioneMapper = Mappers.getMapper(GpxCfedizioneMapper.class);
	/**
	 * Converts the arrayCfpartecxsess children. That mapper turns each child's cfpartecip back
	 * into only a lite key DTO, so converting a parent never re-enters this class through its
	 * children.
	 */
	private final GpxCfpartecxsessMapper gpxCfpartecxsessMapper = Mappers.getMapper(GpxCfpartecxsessMapper.class);

	/**
	 * Builds the DTO field by field unless resolveProxy hands back a ready result.
	 */
	@Override
	public GpxDTOCfpartecip toDTO(GpxDACCfpartecip dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCfpartecip gpxDTOCfpartecip = new GpxDTOCfpartecip();
		// A non-null result from resolveProxy is returned as is, and every copy below is skipped.
		// A change that must reach every DTO therefore cannot go only among the setters after this
		// check.
		GpxDTOCfpartecip target = cdtMapper.resolveProxy(gpxDTOCfpartecip, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCfpartecip.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCfpartecip.setCRUD(dac.getCRUD());
		gpxDTOCfpartecip.setPkid(dac.getPkid());
		gpxDTOCfpartecip.setDataIns(dac.getDataIns());
		// Audit users go through the instance method toCdtDTOUserLog. When toDTO is reached from a
		// collection overload, loadUserLogCache has already run for the whole batch.
		gpxDTOCfpartecip.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCfpartecip.setDataUpd(dac.getDataUpd());
		gpxDTOCfpartecip.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCfpartecip.setCountUpd(dac.getCountUpd());
		gpxDTOCfpartecip.setCodUmAssenzaing(dac.getCodUmAssenzaing());
		gpxDTOCfpartecip.setQtaAssenzaing(dac.getQtaAssenzaing());
		gpxDTOCfpartecip.setPrcPresenza(dac.getPrcPresenza());
		gpxDTOCfpartecip.setCodUmPresenza(dac.getCodUmPresenza());
		gpxDTOCfpartecip.setQtaPresenza(dac.getQtaPresenza());
		gpxDTOCfpartecip.setFlgEfficace(dac.getFlgEfficace());
		gpxDTOCfpartecip.setFlgSuperato(dac.getFlgSuperato());
		gpxDTOCfpartecip.setDesBasevoto(dac.getDesBasevoto());
		gpxDTOCfpartecip.setDesVoto(dac.getDesVoto());
		gpxDTOCfpartecip.setDtaRilascioAttestato(dac.getDtaRilascioAttestato());
		gpxDTOCfpartecip.setFlgRilascioAttestato(dac.getFlgRilascioAttestato());
		gpxDTOCfpartecip.setDesNote(dac.getDesNote());
		gpxDTOCfpartecip.setCodStatoevento(dac.getCodStatoevento());
		gpxDTOCfpartecip.setImpCostipers(dac.getImpCostipers());
		gpxDTOCfpartecip.setCodUmAssenza(dac.getCodUmAssenza());
		gpxDTOCfpartecip.setQtaAssenza(dac.getQtaAssenza());
		// Persona, valuta, docdocumenti and esito are reduced by the static toCdtDTOPkLite, while
		// cfedizione and the children array go through their own mappers.
		gpxDTOCfpartecip.setPersona(CdtMapper.toCdtDTOPkLite(dac.getPersona()));
		gpxDTOCfpartecip.setCfedizione(gpxCfedizioneMapper.toDTO(dac.getCfedizione()));
		gpxDTOCfpartecip.setValuta(CdtMapper.toCdtDTOPkLite(dac.getValuta()));
		gpxDTOCfpartecip.setDocdocumenti(CdtMapper.toCdtDTOPkLite(dac.getDocdocumenti()));
		gpxDTOCfpartecip.setEsito(CdtMapper.toCdtDTOPkLite(dac.getEsito()));
		// The child mapper's array overload runs its own loadUserLogCache for the children before
		// converting them.
		gpxDTOCfpartecip.setArrayCfpartecxsess(gpxCfpartecxsessMapper.toDTO(dac.getArrayCfpartecxsess()));
		// Runs after every setter, so it sees the fully populated DTO together with its source.
		CdtMapper.resolveToString(gpxDTOCfpartecip, dac);
		return gpxDTOCfpartecip;
	}

	/**
	 * The output has the input's length and order. A null element maps to null in the same slot,
	 * so [a, null, b] gives [A, null, B]. An empty array gives an empty array, not null.
	 */
	@Override
	public GpxDTOCfpartecip[] toDTO(GpxDACCfpartecip[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCfpartecip[] tmp = new GpxDTOCfpartecip[dacs.length];
		// Called once, before any element is converted, while tmp still holds only nulls.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCfpartecip item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Same contract as the array overload. The list is presized to dacs.size().
	 */
	@Override
	public List<GpxDTOCfpartecip> toDTO(List<GpxDACCfpartecip> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCfpartecip> list = new ArrayList<>(dacs.size());
		// Receives the list while it is still empty, before the per-element conversions.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCfpartecip item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array in, list out. For three elements the list is presized to 3 and filled in index order.
	 */
	@Override
	public List<GpxDTOCfpartecip> toDTOList(GpxDACCfpartecip[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCfpartecip> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCfpartecip item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List in, array out. i tracks the slot, so the list's iteration order decides each position.
	 */
	@Override
	public GpxDTOCfpartecip[] toDTOArray(List<GpxDACCfpartecip> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCfpartecip[] tmp = new GpxDTOCfpartecip[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCfpartecip item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC with the same field set as toDTO, but with no proxy check and no
	 * resolveToString step.
	 */
	@Override
	public GpxDACCfpartecip toDAC(GpxDTOCfpartecip dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACCfpartecip d = new GpxDACCfpartecip();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// resolve is asked for a Long, turning the user-log DTO back into the id value the DAC
		// setter takes.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodUmAssenzaing(dto.getCodUmAssenzaing());
		d.setQtaAssenzaing(dto.getQtaAssenzaing());
		d.setPrcPresenza(dto.getPrcPresenza());
		d.setCodUmPresenza(dto.getCodUmPresenza());
		d.setQtaPresenza(dto.getQtaPresenza());
		d.setFlgEfficace(dto.getFlgEfficace());
		d.setFlgSuperato(dto.getFlgSuperato());
		d.setDesBasevoto(dto.getDesBasevoto());
		d.setDesVoto(dto.getDesVoto());
		d.setDtaRilascioAttestato(dto.getDtaRilascioAttestato());
		d.setFlgRilascioAttestato(dto.getFlgRilascioAttestato());
		d.setDesNote(dto.getDesNote());
		d.setCodStatoevento(dto.getCodStatoevento());
		d.setImpCostipers(dto.getImpCostipers());
		d.setCodUmAssenza(dto.getCodUmAssenza());
		d.setQtaAssenza(dto.getQtaAssenza());
		// Lite key DTOs are resolved by class to their DAC types, while cfedizione and the
		// children are rebuilt in full by their mappers.
		d.setPersona(cdtMapper.resolve(dto.getPersona(), GpxDACPersona.class));
		d.setCfedizione(gpxCfedizioneMapper.toDAC(dto.getCfedizione()));
		d.setValuta(cdtMapper.resolve(dto.getValuta(), GpxDACValuta.class));
		d.setDocdocumenti(cdtMapper.resolve(dto.getDocdocumenti(), DocDACDocumenti.class));
		d.setEsito(cdtMapper.resolve(dto.getEsito(), GpxDACCfesito.class));
		d.setArrayCfpartecxsess(gpxCfpartecxsessMapper.toDAC(dto.getArrayCfpartecxsess()));
		// Runs after countUpd has been copied above, so it sees both that copied value and the
		// DTO.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Unlike the DTO-bound overloads, no loadUserLogCache call is made, and each slot keeps its
	 * position, null included.
	 */
	@Override
	public GpxDACCfpartecip[] toDAC(GpxDTOCfpartecip[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCfpartecip[] tmp = new GpxDACCfpartecip[dtos.length];
		int i = 0;
		for (GpxDTOCfpartecip item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCfpartecip> toDAC(List<GpxDTOCfpartecip> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCfpartecip> list = new ArrayList<>(dtos.size());
		for (GpxDTOCfpartecip item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCfpartecip> toDACList(GpxDTOCfpartecip[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCfpartecip> list = new ArrayList<>(dtos.length);
		for (GpxDTOCfpartecip item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCfpartecip[] toDACArray(List<GpxDTOCfpartecip> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCfpartecip[] tmp = new GpxDACCfpartecip[dtos.size()];
		int i = 0;
		for (GpxDTOCfpartecip item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes the same fields as toDAC into the caller's dac and returns that same instance. A null
	 * dto returns null and leaves dac unchanged. A null dac with a non-null dto throws
	 * NullPointerException at the first setter. Keep this field list in step with toDAC.
	 */
	@Override
	public GpxDACCfpartecip copyFieldsFromDtoToDac(GpxDTOCfpartecip dto, GpxDACCfpartecip dac) throws WebException
	{
		if (dto == null) {
			return null;
		}
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setCodUmAssenzaing(dto.getCodUmAssenzaing());
		dac.setQtaAssenzaing(dto.getQtaAssenzaing());
		dac.setPrcPresenza(dto.getPrcPresenza());
		dac.setCodUmPresenza(dto.getCodUmPresenza());
		dac.setQtaPresenza(dto.getQtaPresenza());
		dac.setFlgEfficace(dto.getFlgEfficace());
		dac.setFlgSuperato(dto.getFlgSuperato());
		dac.setDesBasevoto(dto.getDesBasevoto());
		dac.setDesVoto(dto.getDesVoto());
		dac.setDtaRilascioAttestato(dto.getDtaRilascioAttestato());
		dac.setFlgRilascioAttestato(dto.getFlgRilascioAttestato());
		dac.setDesNote(dto.getDesNote());
		dac.setCodStatoevento(dto.getCodStatoevento());
		dac.setImpCostipers(dto.getImpCostipers());
		dac.setCodUmAssenza(dto.getCodUmAssenza());
		dac.setQtaAssenza(dto.getQtaAssenza());
		dac.setPersona(cdtMapper.resolve(dto.getPersona(), GpxDACPersona.class));
		dac.setCfedizione(gpxCfedizioneMapper.toDAC(dto.getCfedizione()));
		dac.setValuta(cdtMapper.resolve(dto.getValuta(), GpxDACValuta.class));
		dac.setDocdocumenti(cdtMapper.resolve(dto.getDocdocumenti(), DocDACDocumenti.class));
		dac.setEsito(cdtMapper.resolve(dto.getEsito(), GpxDACCfesito.class));
		dac.setArrayCfpartecxsess(gpxCfpartecxsessMapper.toDAC(dto.getArrayCfpartecxsess()));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
