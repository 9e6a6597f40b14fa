/*
 * Supplies the DAC-to-DTO direction for the search filter. It copies every scalar field straight
 * across and turns the DAC's List of rates into the DTO's array through a helper.
 */
package it.normenix.suite.pagamenti.extra.pri.mapper.CruscottoJppa;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.extra.pri.dto.CruscottoJppa.PaxDtoFiltroRicerca;
import it.saga.pubblici.pagamenti.extra.cruscottoJppa.PaxDACFiltroRicerca;
import it.saga.pubblici.pagamenti.extra.cruscottoJppa.PaxDtoRatePagoPa;

import java.util.List;

public class PaxFiltroRicercaMapperImpl extends PaxFiltroRicercaMapper {

    /**
     * Returns null for a null filter. Otherwise every field, including the paging values
     * recPerPagina and numRec, is copied as is, with no checks or defaults.
     */
    public PaxDtoFiltroRicerca toDto(PaxDACFiltroRicerca result) throws WebException {
        if ( result == null ) {
            return null;
        }

        PaxDtoFiltroRicerca paxDtoFiltroRicerca = new PaxDtoFiltroRicerca();

        paxDtoFiltroRicerca.setAnagraficaDebitore( result.getAnagraficaDebitore() );
        paxDtoFiltroRicerca.setIdentificativoDebitore( result.getIdentificativoDebitore() );
        paxDtoFiltroRicerca.setDataInserimentoDa( result.getDataInserimentoDa() );
        paxDtoFiltroRicerca.setDataInserimentoA( result.getDataInserimentoA() );
        paxDtoFiltroRicerca.setDataPagamentoDa( result.getDataPagamentoDa() );
        paxDtoFiltroRicerca.setDataPagamentoA( result.getDataPagamentoA() );
        // Unlike the parent's toDAC, a null rate list stays null here. So a DTO with null rates
        // that goes to DAC and back comes back with an empty array.
        paxDtoFiltroRicerca.setListaRate( paxDtoRatePagoPaListToPaxDtoRatePagoPaArray( result.getListaRate() ) );
        paxDtoFiltroRicerca.setTipoDebito( result.getTipoDebito() );
        paxDtoFiltroRicerca.setIuv( result.getIuv() );
        paxDtoFiltroRicerca.setNumAvv( result.getNumAvv() );
        paxDtoFiltroRicerca.setCodLotto( result.getCodLotto() );
        paxDtoFiltroRicerca.setStato( result.getStato() );
        paxDtoFiltroRicerca.setPsp( result.getPsp() );
        paxDtoFiltroRicerca.setRecPerPagina( result.getRecPerPagina() );
        paxDtoFiltroRicerca.setNumRec( result.getNumRec() );
        paxDtoFiltroRicerca.setCodiceIpa( result.getCodiceIpa() );

        return paxDtoFiltroRicerca;
    }

    /**
     * Copies the list elements into an array sized to list.size(), keeping their order and the
     * same object references. For example, a list of 2 rates fills indexes 0 and 1. A null list
     * gives null, and an empty list gives a zero-length array.
     */
    protected PaxDtoRatePagoPa[] paxDtoRatePagoPaListToPaxDtoRatePagoPaArray(List<PaxDtoRatePagoPa> list) {
        if ( list == null ) {
            return null;
        }

        PaxDtoRatePagoPa[] paxDtoRatePagoPaTmp = new PaxDtoRatePagoPa[ list.size() ];
        int i = 0;
        for ( PaxDtoRatePagoPa paxDtoRatePagoPa : list ) {
            paxDtoRatePagoPaTmp[i] = paxDtoRatePagoPa;
            i++;
        }

        return paxDtoRatePagoPaTmp;
    }

}
