/*
 * Converts user-role records between UtrDACUtentiruoli and GpxDTOUtentiRuoli, singly and as arrays
 * or lists, and can also copy a DTO onto a given DAC. Apart from the shared audit fields, only two
 * values move: the DAC's codice becomes the DTO's login and back, and descrizione is copied as it
 * is. The DTO-bound collection methods preload the user log for the whole batch before converting
 * element by element. The DAC-bound ones simply loop over toDAC.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOUtentiRuoli;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for UtrDACUtentiruoli and GpxDTOUtentiRuoli, in the form of the generated ones (the user's login is its code): null in, null out;
 * lists and arrays keep their order.
 */
public class GpxUtentiruoliMapperImpl extends GpxUtentiruoliMapper
{

	/**
	 * Helper mapper instance from the MapStruct factory, used for the proxy check, the user log
	 * conversion, the batch preload and resolving user references to Long.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container in both directions.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * A null dac gives null. Otherwise a new DTO is either replaced by what resolveProxy returns
	 * or filled field by field.
	 */
	@Override
	public GpxDTOUtentiRuoli toDTO(UtrDACUtentiruoli dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOUtentiRuoli gpxDTOUtentiRuoli = new GpxDTOUtentiRuoli();
		// When resolveProxy returns non-null, that object is the result and the DTO created just
		// above is discarded.
		GpxDTOUtentiRuoli target = cdtMapper.resolveProxy(gpxDTOUtentiRuoli, dac);
		if (target != null) {
			return target;
		}
		gpxDTOUtentiRuoli.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOUtentiRuoli.setCRUD(dac.getCRUD());
		gpxDTOUtentiRuoli.setPkid(dac.getPkid());
		gpxDTOUtentiRuoli.setDataIns(dac.getDataIns());
		gpxDTOUtentiRuoli.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOUtentiRuoli.setDataUpd(dac.getDataUpd());
		gpxDTOUtentiRuoli.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOUtentiRuoli.setCountUpd(dac.getCountUpd());
		// The field name changes here: DTO login takes DAC codice. The reverse mapping writes
		// login back into codice.
		gpxDTOUtentiRuoli.setLogin(dac.getCodice());
		gpxDTOUtentiRuoli.setDescrizione(dac.getDescrizione());
		// Called after all setters, so it sees the completed DTO.
		CdtMapper.resolveToString(gpxDTOUtentiRuoli, dac);
		return gpxDTOUtentiRuoli;
	}

	/**
	 * Keeps length and order. A null element maps to a null slot, because toDTO returns null for
	 * null.
	 */
	@Override
	public GpxDTOUtentiRuoli[] toDTO(UtrDACUtentiruoli[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOUtentiRuoli[] tmp = new GpxDTOUtentiRuoli[dacs.length];
		// Runs once, before the loop, with the empty target and the full source.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (UtrDACUtentiruoli item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOUtentiRuoli> toDTO(List<UtrDACUtentiruoli> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOUtentiRuoli> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (UtrDACUtentiruoli item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOUtentiRuoli> toDTOList(UtrDACUtentiruoli[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOUtentiRuoli> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (UtrDACUtentiruoli item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOUtentiRuoli[] toDTOArray(List<UtrDACUtentiruoli> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOUtentiRuoli[] tmp = new GpxDTOUtentiRuoli[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (UtrDACUtentiruoli item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * A null dto yields null. The user fields become whatever cdtMapper.resolve gives for
	 * Long.class.
	 */
	@Override
	public UtrDACUtentiruoli toDAC(GpxDTOUtentiRuoli dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		UtrDACUtentiruoli d = new UtrDACUtentiruoli();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodice(dto.getLogin());
		d.setDescrizione(dto.getDescrizione());
		// Last step, after countUpd has been copied, so its effect on the DAC is not overwritten.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Sizes the array from dtos.length. Each slot i gets toDAC of the i-th DTO, and there is no
	 * user log preload.
	 */
	@Override
	public UtrDACUtentiruoli[] toDAC(GpxDTOUtentiRuoli[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		UtrDACUtentiruoli[] tmp = new UtrDACUtentiruoli[dtos.length];
		int i = 0;
		for (GpxDTOUtentiRuoli item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<UtrDACUtentiruoli> toDAC(List<GpxDTOUtentiRuoli> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<UtrDACUtentiruoli> list = new ArrayList<>(dtos.size());
		for (GpxDTOUtentiRuoli item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<UtrDACUtentiruoli> toDACList(GpxDTOUtentiRuoli[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<UtrDACUtentiruoli> list = new ArrayList<>(dtos.length);
		for (GpxDTOUtentiRuoli item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public UtrDACUtentiruoli[] toDACArray(List<GpxDTOUtentiRuoli> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		UtrDACUtentiruoli[] tmp = new UtrDACUtentiruoli[dtos.size()];
		int i = 0;
		for (GpxDTOUtentiRuoli item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Copies onto the caller's dac and returns it. A null dto returns null without touching dac. A
	 * non-null dto needs a non-null dac, or the first setter throws NullPointerException.
	 */
	@Override
	public UtrDACUtentiruoli copyFieldsFromDtoToDac(GpxDTOUtentiRuoli dto, UtrDACUtentiruoli dac) throws WebException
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
		dac.setCodice(dto.getLogin());
		dac.setDescrizione(dto.getDescrizione());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
