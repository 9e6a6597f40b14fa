/*
 * Converts TriDACPeriodiCalcolo objects to TriDTOPeriodiCalcolo and back, singly or as arrays and
 * lists, and also copies DTO values onto an existing DAC. Servizio is converted in full by the
 * nested triServiziMapper in both directions. Fasce and FasciaSpecifica are reduced with
 * CdtMapper.toCdtDTOPkLite toward the DTO and rebuilt through cdtMapper.resolve as TriDACFasce
 * toward the DAC. The collection overloads allocate a container of the input's length and delegate
 * once per element, in order, calling loadUserLogCache first only in the DTO direction.
 */
package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOPeriodiCalcolo;
import it.saga.pubblici.tributi.TriDACFasce;
import it.saga.pubblici.tributi.TriDACPeriodiCalcolo;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACPeriodiCalcolo and TriDTOPeriodiCalcolo, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriPeriodiCalcoloMapperImpl extends TriPeriodiCalcoloMapper
{

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * Third helper, also taken from MapStruct's Mappers factory at construction; it alone handles
	 * the servizio object in both directions.
	 */
	private final TriServiziMapper triServiziMapper = Mappers.getMapper(TriServiziMapper.class);

	@Override
	public TriDTOPeriodiCalcolo toDTO(TriDACPeriodiCalcolo dac) throws WebException
	{
		// Null in gives null out, which keeps null elements as nulls in the collection overloads.
		if (dac == null) {
			return null;
		}
		TriDTOPeriodiCalcolo triDTOPeriodiCalcolo = new TriDTOPeriodiCalcolo();
		// When resolveProxy returns a non-null object it is returned directly, so neither the
		// nested servizio conversion nor any other copy below runs.
		TriDTOPeriodiCalcolo target = cdtMapper.resolveProxy(triDTOPeriodiCalcolo, dac);
		if (target != null) {
			return target;
		}
		triDTOPeriodiCalcolo.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		triDTOPeriodiCalcolo.setCRUD(dac.getCRUD());
		triDTOPeriodiCalcolo.setPkid(dac.getPkid());
		triDTOPeriodiCalcolo.setDataIns(dac.getDataIns());
		triDTOPeriodiCalcolo.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		triDTOPeriodiCalcolo.setDataUpd(dac.getDataUpd());
		triDTOPeriodiCalcolo.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		triDTOPeriodiCalcolo.setCountUpd(dac.getCountUpd());
		// IdServizio is copied as a raw value while the servizio object is converted separately
		// below; nothing here checks that the two refer to the same record.
		triDTOPeriodiCalcolo.setIdServizio(dac.getIdServizio());
		triDTOPeriodiCalcolo.setDes(dac.getDes());
		triDTOPeriodiCalcolo.setDataInizioPeriodo(dac.getDataInizioPeriodo());
		triDTOPeriodiCalcolo.setDataFinePeriodo(dac.getDataFinePeriodo());
		triDTOPeriodiCalcolo.setDataCalcolo(dac.getDataCalcolo());
		// IdFasce and Fasce, like IdFasciaSpecifica and FasciaSpecifica, are copied independently,
		// the id verbatim and the object as a lightweight DTO, with no cross-check between them.
		triDTOPeriodiCalcolo.setIdFasce(dac.getIdFasce());
		triDTOPeriodiCalcolo.setFasce(CdtMapper.toCdtDTOPkLite(dac.getFasce()));
		// A full nested conversion, so mapping n periodi makes n calls to triServiziMapper.toDTO,
		// one per element.
		triDTOPeriodiCalcolo.setServizio(triServiziMapper.toDTO(dac.getServizio()));
		triDTOPeriodiCalcolo.setStato(dac.getStato());
		triDTOPeriodiCalcolo.setFlgSimulazione(dac.getFlgSimulazione());
		triDTOPeriodiCalcolo.setFlgSimulazione2(dac.getFlgSimulazione2());
		triDTOPeriodiCalcolo.setFlgSaveCalcoliZero(dac.getFlgSaveCalcoliZero());
		triDTOPeriodiCalcolo.setIdFasciaSpecifica(dac.getIdFasciaSpecifica());
		triDTOPeriodiCalcolo.setFasciaSpecifica(CdtMapper.toCdtDTOPkLite(dac.getFasciaSpecifica()));
		// DataInizioPeriodoEffettivo and DataFinePeriodoEffettivo are copied verbatim like the
		// other dates; no check orders any start before its end.
		triDTOPeriodiCalcolo.setDataInizioPeriodoEffettivo(dac.getDataInizioPeriodoEffettivo());
		triDTOPeriodiCalcolo.setDataFinePeriodoEffettivo(dac.getDataFinePeriodoEffettivo());
		// Called only after every field, the nested servizio included, has been set.
		CdtMapper.resolveToString(triDTOPeriodiCalcolo, dac);
		return triDTOPeriodiCalcolo;
	}

	@Override
	public TriDTOPeriodiCalcolo[] toDTO(TriDACPeriodiCalcolo[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The empty target array and all sources reach loadUserLogCache before the first element
		// is converted; for three DACs, slots 0, 1 and 2 are then filled in order.
		TriDTOPeriodiCalcolo[] tmp = new TriDTOPeriodiCalcolo[dacs.length];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACPeriodiCalcolo item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDTOPeriodiCalcolo> toDTO(List<TriDACPeriodiCalcolo> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Capacity is only a hint; an empty input still makes the cache call and yields an empty
		// list, not null.
		List<TriDTOPeriodiCalcolo> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACPeriodiCalcolo item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<TriDTOPeriodiCalcolo> toDTOList(TriDACPeriodiCalcolo[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOPeriodiCalcolo> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACPeriodiCalcolo item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public TriDTOPeriodiCalcolo[] toDTOArray(List<TriDACPeriodiCalcolo> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOPeriodiCalcolo[] tmp = new TriDTOPeriodiCalcolo[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACPeriodiCalcolo item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACPeriodiCalcolo toDAC(TriDTOPeriodiCalcolo dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// No proxy check or cache call in this direction; each call builds a new DAC and copies
		// every field.
		TriDACPeriodiCalcolo d = new TriDACPeriodiCalcolo();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setIdServizio(dto.getIdServizio());
		d.setDes(dto.getDes());
		d.setDataInizioPeriodo(dto.getDataInizioPeriodo());
		d.setDataFinePeriodo(dto.getDataFinePeriodo());
		d.setDataCalcolo(dto.getDataCalcolo());
		d.setIdFasce(dto.getIdFasce());
		// Resolved with TriDACFasce as the target class; FasciaSpecifica below uses the same
		// literal, and both must change together with copyFieldsFromDtoToDac if that type changes.
		d.setFasce(cdtMapper.resolve(dto.getFasce(), TriDACFasce.class));
		// Servizio is rebuilt as a whole DAC by triServiziMapper.toDAC, not resolved by reference
		// like the Fasce fields.
		d.setServizio(triServiziMapper.toDAC(dto.getServizio()));
		d.setStato(dto.getStato());
		d.setFlgSimulazione(dto.getFlgSimulazione());
		d.setFlgSimulazione2(dto.getFlgSimulazione2());
		d.setFlgSaveCalcoliZero(dto.getFlgSaveCalcoliZero());
		d.setIdFasciaSpecifica(dto.getIdFasciaSpecifica());
		d.setFasciaSpecifica(cdtMapper.resolve(dto.getFasciaSpecifica(), TriDACFasce.class));
		d.setDataInizioPeriodoEffettivo(dto.getDataInizioPeriodoEffettivo());
		d.setDataFinePeriodoEffettivo(dto.getDataFinePeriodoEffettivo());
		// Runs after countUpd and all other fields are copied, so it sees the complete DAC.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public TriDACPeriodiCalcolo[] toDAC(TriDTOPeriodiCalcolo[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// This direction makes no loadUserLogCache call; each element goes through toDAC, and a
		// null element stays null.
		TriDACPeriodiCalcolo[] tmp = new TriDACPeriodiCalcolo[dtos.length];
		int i = 0;
		for (TriDTOPeriodiCalcolo item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDACPeriodiCalcolo> toDAC(List<TriDTOPeriodiCalcolo> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACPeriodiCalcolo> list = new ArrayList<>(dtos.size());
		for (TriDTOPeriodiCalcolo item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<TriDACPeriodiCalcolo> toDACList(TriDTOPeriodiCalcolo[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACPeriodiCalcolo> list = new ArrayList<>(dtos.length);
		for (TriDTOPeriodiCalcolo item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public TriDACPeriodiCalcolo[] toDACArray(List<TriDTOPeriodiCalcolo> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACPeriodiCalcolo[] tmp = new TriDACPeriodiCalcolo[dtos.size()];
		int i = 0;
		for (TriDTOPeriodiCalcolo item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACPeriodiCalcolo copyFieldsFromDtoToDac(TriDTOPeriodiCalcolo dto, TriDACPeriodiCalcolo dac) throws WebException
	{
		// A null dto returns null without touching dac; for a non-null dto, dac must not be null
		// because its setters are called directly, and every listed field, nulls included, is
		// overwritten.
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
		dac.setIdServizio(dto.getIdServizio());
		dac.setDes(dto.getDes());
		dac.setDataInizioPeriodo(dto.getDataInizioPeriodo());
		dac.setDataFinePeriodo(dto.getDataFinePeriodo());
		dac.setDataCalcolo(dto.getDataCalcolo());
		dac.setIdFasce(dto.getIdFasce());
		dac.setFasce(cdtMapper.resolve(dto.getFasce(), TriDACFasce.class));
		// Sets the DAC's servizio to whatever triServiziMapper.toDAC returns for the DTO's
		// servizio; the servizio the DAC held before is not passed in or merged.
		dac.setServizio(triServiziMapper.toDAC(dto.getServizio()));
		dac.setStato(dto.getStato());
		dac.setFlgSimulazione(dto.getFlgSimulazione());
		dac.setFlgSimulazione2(dto.getFlgSimulazione2());
		dac.setFlgSaveCalcoliZero(dto.getFlgSaveCalcoliZero());
		dac.setIdFasciaSpecifica(dto.getIdFasciaSpecifica());
		dac.setFasciaSpecifica(cdtMapper.resolve(dto.getFasciaSpecifica(), TriDACFasce.class));
		dac.setDataInizioPeriodoEffettivo(dto.getDataInizioPeriodoEffettivo());
		dac.setDataFinePeriodoEffettivo(dto.getDataFinePeriodoEffettivo());
		CdtMapper.resolveCountUpd(dto, dac);
		// Returns the dac it was given, now updated.
		return dac;
	}

}
