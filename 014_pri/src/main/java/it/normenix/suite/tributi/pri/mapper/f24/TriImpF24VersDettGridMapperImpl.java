/*
 * Converts TriDACImpF24VersDett lines to TriDTOImpF24VersDett and back. Toward the DTO, plain
 * fields are copied as they are. The five linked objects (docTestata, impF24VersTest, pagamento,
 * pagamentoContab, rata) are reduced by CdtMapper.toCdtDTOPkLite to key references. Toward the
 * DAC, cdtMapper.resolve turns each reference back into an object of the named DAC class. Batch
 * DTO conversions call cdtMapper.loadUserLogCache once before mapping any element; the
 * single-element toDTO never does.
 */
package it.normenix.suite.tributi.pri.mapper.f24;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.f24.TriDTOImpF24VersDett;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACPagamenti;
import it.saga.pubblici.pagamenti.PagDACRate;
import it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24VersDett;
import it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24VersTest;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACImpF24VersDett and TriDTOImpF24VersDett, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order; each line's person is set after the copy (adjustDACtoDTO).
 */
public class TriImpF24VersDettGridMapperImpl extends TriImpF24VersDettGridMapper
{

	/**
	 * Instance used for resolveProxy, loadUserLogCache and resolve; toCdtDTOPkLite and
	 * resolveToString are called statically on the class instead.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public TriDTOImpF24VersDett toDTO(TriDACImpF24VersDett dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		TriDTOImpF24VersDett dto = new TriDTOImpF24VersDett();
		// A non-null return from resolveProxy is returned as it is, and the DTO built above is
		// dropped. That path skips every copy below, resolveToString and adjustDACtoDTO alike.
		TriDTOImpF24VersDett target = cdtMapper.resolveProxy(dto, dac);
		if (target != null) {
			return target;
		}
		dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		dto.setCRUD(dac.getCRUD());
		dto.setPkid(dac.getPkid());
		dto.setAnnoRif(dac.getAnnoRif());
		dto.setAppPrefix(dac.getAppPrefix());
		dto.setCab(dac.getCab());
		dto.setCodEnte(dac.getCodEnte());
		dto.setCodEnteCom(dac.getCodEnteCom());
		dto.setCodTributo(dac.getCodTributo());
		dto.setCodiceFiscale(dac.getCodiceFiscale());
		dto.setDataAccredito(dac.getDataAccredito());
		dto.setDataBonifico(dac.getDataBonifico());
		dto.setDataRipartizione(dac.getDataRipartizione());
		dto.setDataRiscossione(dac.getDataRiscossione());
		dto.setDetrazione(dac.getDetrazione());
		// Only a key reference goes into the DTO, not the linked DAC object; toDAC and
		// copyFieldsFromDtoToDac turn it back with cdtMapper.resolve and PagDACDocTestata.class.
		dto.setDocTestata(CdtMapper.toCdtDTOPkLite(dac.getDocTestata()));
		dto.setFlgAcconto(dac.getFlgAcconto());
		dto.setFlgImmVarImu(dac.getFlgImmVarImu());
		dto.setFlgRavvedimento(dac.getFlgRavvedimento());
		dto.setFlgSaldo(dac.getFlgSaldo());
		dto.setFlgStatale(dac.getFlgStatale());
		dto.setIdComune(dac.getIdComune());
		dto.setIdentificativoOperazione(dac.getIdentificativoOperazione());
		dto.setImpF24VersTest(CdtMapper.toCdtDTOPkLite(dac.getImpF24VersTest()));
		dto.setImportoCredito(dac.getImportoCredito());
		dto.setImportoDebito(dac.getImportoDebito());
		dto.setNumFabImu(dac.getNumFabImu());
		// pagamento and pagamentoContab go through the same reduction here. Both come back as
		// PagDACPagamenti in the reverse direction, each resolved from its own reference.
		dto.setPagamento(CdtMapper.toCdtDTOPkLite(dac.getPagamento()));
		dto.setPagamentoContab(CdtMapper.toCdtDTOPkLite(dac.getPagamentoContab()));
		dto.setProgRiga(dac.getProgRiga());
		dto.setProgRipartizione(dac.getProgRipartizione());
		dto.setRata(CdtMapper.toCdtDTOPkLite(dac.getRata()));
		dto.setRateazione(dac.getRateazione());
		dto.setStato(dac.getStato());
		// resolveToString comes after all setters and before adjustDACtoDTO.
		CdtMapper.resolveToString(dto, dac);
		// The last step of each element conversion, so any field it sets on the DTO ends up with
		// its value rather than the plain copy above. A direct call to toDTO(dac) runs it too;
		// only the proxy path skips it.
		adjustDACtoDTO(dac, dto);
		return dto;
	}

	@Override
	public TriDTOImpF24VersDett[] toDTO(TriDACImpF24VersDett[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOImpF24VersDett[] tmp = new TriDTOImpF24VersDett[dacs.length];
		// Called once per batch with the still-empty target array and the whole source, before any
		// element is converted. Converting rows one at a time through toDTO(dac) skips this call.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// Slot i receives element i converted; a null element gives a null slot, e.g. [a, null]
		// becomes [A, null].
		for (TriDACImpF24VersDett item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDTOImpF24VersDett> toDTO(List<TriDACImpF24VersDett> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOImpF24VersDett> list = new ArrayList<>(dacs.size());
		// Here the cache call receives the empty list, not an array; its capacity matches the
		// source size, so filling it does not grow it.
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACImpF24VersDett item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<TriDTOImpF24VersDett> toDTOList(TriDACImpF24VersDett[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOImpF24VersDett> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACImpF24VersDett item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public TriDTOImpF24VersDett[] toDTOArray(List<TriDACImpF24VersDett> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOImpF24VersDett[] tmp = new TriDTOImpF24VersDett[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACImpF24VersDett item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACImpF24VersDett toDAC(TriDTOImpF24VersDett dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A fresh DAC is built with no proxy lookup and no adjustDACtoDTO counterpart. Whatever
		// adjustDACtoDTO changed on the DTO comes back only through the fields copied here.
		TriDACImpF24VersDett d = new TriDACImpF24VersDett();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setAnnoRif(dto.getAnnoRif());
		d.setAppPrefix(dto.getAppPrefix());
		d.setCab(dto.getCab());
		d.setCodEnte(dto.getCodEnte());
		d.setCodEnteCom(dto.getCodEnteCom());
		d.setCodTributo(dto.getCodTributo());
		d.setCodiceFiscale(dto.getCodiceFiscale());
		d.setDataAccredito(dto.getDataAccredito());
		d.setDataBonifico(dto.getDataBonifico());
		d.setDataRipartizione(dto.getDataRipartizione());
		d.setDataRiscossione(dto.getDataRiscossione());
		d.setDetrazione(dto.getDetrazione());
		// The reference is turned into a DAC of the named class; this is the reverse of the
		// toCdtDTOPkLite call in toDTO.
		d.setDocTestata(cdtMapper.resolve(dto.getDocTestata(), PagDACDocTestata.class));
		d.setFlgAcconto(dto.getFlgAcconto());
		d.setFlgImmVarImu(dto.getFlgImmVarImu());
		d.setFlgRavvedimento(dto.getFlgRavvedimento());
		d.setFlgSaldo(dto.getFlgSaldo());
		d.setFlgStatale(dto.getFlgStatale());
		d.setIdComune(dto.getIdComune());
		d.setIdentificativoOperazione(dto.getIdentificativoOperazione());
		d.setImpF24VersTest(cdtMapper.resolve(dto.getImpF24VersTest(), TriDACImpF24VersTest.class));
		d.setImportoCredito(dto.getImportoCredito());
		d.setImportoDebito(dto.getImportoDebito());
		d.setNumFabImu(dto.getNumFabImu());
		d.setPagamento(cdtMapper.resolve(dto.getPagamento(), PagDACPagamenti.class));
		d.setPagamentoContab(cdtMapper.resolve(dto.getPagamentoContab(), PagDACPagamenti.class));
		d.setProgRiga(dto.getProgRiga());
		d.setProgRipartizione(dto.getProgRipartizione());
		d.setRata(cdtMapper.resolve(dto.getRata(), PagDACRate.class));
		d.setRateazione(dto.getRateazione());
		d.setStato(dto.getStato());
		return d;
	}

	@Override
	public TriDACImpF24VersDett[] toDAC(TriDTOImpF24VersDett[] dtos) throws WebException
	{
		// The DAC-direction batches map elements straight away, with no loadUserLogCache step.
		if (dtos == null) {
			return null;
		}
		TriDACImpF24VersDett[] tmp = new TriDACImpF24VersDett[dtos.length];
		int i = 0;
		for (TriDTOImpF24VersDett item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDACImpF24VersDett> toDAC(List<TriDTOImpF24VersDett> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACImpF24VersDett> list = new ArrayList<>(dtos.size());
		for (TriDTOImpF24VersDett item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<TriDACImpF24VersDett> toDACList(TriDTOImpF24VersDett[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACImpF24VersDett> list = new ArrayList<>(dtos.length);
		for (TriDTOImpF24VersDett item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public TriDACImpF24VersDett[] toDACArray(List<TriDTOImpF24VersDett> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACImpF24VersDett[] tmp = new TriDACImpF24VersDett[dtos.size()];
		int i = 0;
		for (TriDTOImpF24VersDett item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Overwrites the caller's dac in place, references included, and returns the same instance. A
	 * null dto leaves dac untouched and returns null. A null dac with a non-null dto throws
	 * NullPointerException at setMessages.
	 */
	@Override
	public TriDACImpF24VersDett copyFieldsFromDtoToDac(TriDTOImpF24VersDett dto, TriDACImpF24VersDett dac) throws WebException
	{
		if (dto == null) {
			return null;
		}
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setAnnoRif(dto.getAnnoRif());
		dac.setAppPrefix(dto.getAppPrefix());
		dac.setCab(dto.getCab());
		dac.setCodEnte(dto.getCodEnte());
		dac.setCodEnteCom(dto.getCodEnteCom());
		dac.setCodTributo(dto.getCodTributo());
		dac.setCodiceFiscale(dto.getCodiceFiscale());
		dac.setDataAccredito(dto.getDataAccredito());
		dac.setDataBonifico(dto.getDataBonifico());
		dac.setDataRipartizione(dto.getDataRipartizione());
		dac.setDataRiscossione(dto.getDataRiscossione());
		dac.setDetrazione(dto.getDetrazione());
		dac.setDocTestata(cdtMapper.resolve(dto.getDocTestata(), PagDACDocTestata.class));
		dac.setFlgAcconto(dto.getFlgAcconto());
		dac.setFlgImmVarImu(dto.getFlgImmVarImu());
		dac.setFlgRavvedimento(dto.getFlgRavvedimento());
		dac.setFlgSaldo(dto.getFlgSaldo());
		dac.setFlgStatale(dto.getFlgStatale());
		dac.setIdComune(dto.getIdComune());
		dac.setIdentificativoOperazione(dto.getIdentificativoOperazione());
		dac.setImpF24VersTest(cdtMapper.resolve(dto.getImpF24VersTest(), TriDACImpF24VersTest.class));
		dac.setImportoCredito(dto.getImportoCredito());
		dac.setImportoDebito(dto.getImportoDebito());
		dac.setNumFabImu(dto.getNumFabImu());
		dac.setPagamento(cdtMapper.resolve(dto.getPagamento(), PagDACPagamenti.class));
		dac.setPagamentoContab(cdtMapper.resolve(dto.getPagamentoContab(), PagDACPagamenti.class));
		dac.setProgRiga(dto.getProgRiga());
		dac.setProgRipartizione(dto.getProgRipartizione());
		dac.setRata(cdtMapper.resolve(dto.getRata(), PagDACRate.class));
		dac.setRateazione(dto.getRateazione());
		dac.setStato(dto.getStato());
		return dac;
	}

}
