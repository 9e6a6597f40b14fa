/*
 * Converts the search filter between its DTO form and its DAC form, one field at a time. The
 * DTO-to-DAC direction is written here by hand, while toDto is abstract and is implemented by
 * PaxFiltroRicercaMapperImpl. The rates are an array on the DTO side and a List on the DAC side.
 */
package it.normenix.suite.pagamenti.extra.pri.mapper.CruscottoJppa;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.extra.pri.dto.CruscottoJppa.PaxDtoFiltroRicerca;
import it.saga.pubblici.pagamenti.extra.cruscottoJppa.PaxDACFiltroRicerca;
import it.saga.pubblici.pagamenti.extra.cruscottoJppa.PaxDtoRatePagoPa;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class PaxFiltroRicercaMapper {

	public abstract PaxDtoFiltroRicerca toDto(PaxDACFiltroRicerca dac) throws WebException;
	
	public PaxDACFiltroRicerca toDAC(PaxDtoFiltroRicerca dto) throws WebException{
		PaxDACFiltroRicerca ret = new PaxDACFiltroRicerca();
		ret.setRecPerPagina(dto.getRecPerPagina());
		ret.setNumRec(dto.getNumRec());
		ret.setAnagraficaDebitore(dto.getAnagraficaDebitore());
		ret.setIdentificativoDebitore(dto.getIdentificativoDebitore());
		ret.setDataInserimentoDa(dto.getDataInserimentoDa());
		ret.setDataInserimentoA(dto.getDataInserimentoA());
		ret.setDataPagamentoDa(dto.getDataPagamentoDa());
		ret.setDataPagamentoA(dto.getDataPagamentoA());
		ret.setTipoDebito(dto.getTipoDebito());
		ret.setIuv(dto.getIuv());
		ret.setNumAvv(dto.getNumAvv());
		ret.setCodLotto(dto.getCodLotto());
		ret.setStato(dto.getStato());
		ret.setPsp(dto.getPsp());
		ret.setCodiceIpa(dto.getCodiceIpa());
		// A missing rate array yields an empty list rather than null, so the DAC always gets a
		// list. For example, an array of 3 rates becomes a list of the same 3 objects in the same
		// order.
		List<PaxDtoRatePagoPa> listaRate = new ArrayList<PaxDtoRatePagoPa>();
		if(dto.getListaRate() != null) {
			for(int i = 0; i < dto.getListaRate().length; i++) {
				PaxDtoRatePagoPa rata = dto.getListaRate()[i];
				listaRate.add(rata);
			}
		}
		ret.setListaRate(listaRate);
		
		return ret;
	}	
}
