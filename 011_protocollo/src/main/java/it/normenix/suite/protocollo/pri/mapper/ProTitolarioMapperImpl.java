/*
 * Converts classification records between the ProDACTitolario and ProDTOTitolario forms, singly
 * and in arrays and lists. Each batch method sizes its result from the source and passes every
 * element to the single toDTO or toDAC, in order. On the DTO side, loadUserLogCache runs once
 * before the loop and resolveProxy is tried before any field is copied. The parent classification
 * changes form in both directions, while tipiFascicolo and the flags are handed across unchanged.
 * copyFieldsFromDtoToDac applies the same rules as toDAC, but onto a DAC supplied by the caller.
 */
package it.normenix.suite.protocollo.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.protocollo.pri.dto.ProDTOTitolario;
import it.saga.pubblici.protocollo.ProDACTitolario;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Mapper between ProDACTitolario and ProDTOTitolario (made once with the MapStruct processor). A null
 * input gives a null output.
 */
public class ProTitolarioMapperImpl extends ProTitolarioMapper {

    /**
     * Used on the DTO side for resolveProxy and loadUserLogCache, and on the DAC side for resolve.
     * The parent reduction in toDTO calls CdtMapper statically instead.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Array batch to DTOs. loadUserLogCache runs once on the empty target and the full source, and
     * then each element goes through the single toDTO at the same index. Null elements become null
     * slots.
     */
    @Override
    public ProDTOTitolario[] toDTO(ProDACTitolario[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        ProDTOTitolario[] proDTOTitolarioTmp = new ProDTOTitolario[dac.length];
        cdtMapper.loadUserLogCache( proDTOTitolarioTmp , dac );
        int i = 0;
        for ( ProDACTitolario proDACTitolario : dac ) {
            proDTOTitolarioTmp[i] = toDTO( proDACTitolario );
            i++;
        }

        return proDTOTitolarioTmp;
    }

    /**
     * List form of the same batch. An empty source gives an empty list, never null.
     */
    @Override
    public List<ProDTOTitolario> toDTO(List<ProDACTitolario> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<ProDTOTitolario> list = new ArrayList<ProDTOTitolario>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );
        for ( ProDACTitolario proDACTitolario : dac ) {
            list.add( toDTO( proDACTitolario ) );
        }

        return list;
    }

    @Override
    public List<ProDTOTitolario> toDTOList(ProDACTitolario[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<ProDTOTitolario> list = new ArrayList<ProDTOTitolario>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );
        for ( ProDACTitolario proDACTitolario : dac ) {
            list.add( toDTO( proDACTitolario ) );
        }

        return list;
    }

    @Override
    public ProDTOTitolario[] toDTOArray(List<ProDACTitolario> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        ProDTOTitolario[] proDTOTitolarioTmp = new ProDTOTitolario[dac.size()];
        cdtMapper.loadUserLogCache( proDTOTitolarioTmp , dac );
        int i = 0;
        for ( ProDACTitolario proDACTitolario : dac ) {
            proDTOTitolarioTmp[i] = toDTO( proDACTitolario );
            i++;
        }

        return proDTOTitolarioTmp;
    }

    /**
     * DAC-side batches skip loadUserLogCache and just call the single toDAC per element, keeping
     * length, order and null entries.
     */
    @Override
    public ProDACTitolario[] toDAC(ProDTOTitolario[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        ProDACTitolario[] proDACTitolarioTmp = new ProDACTitolario[dto.length];
        int i = 0;
        for ( ProDTOTitolario proDTOTitolario : dto ) {
            proDACTitolarioTmp[i] = toDAC( proDTOTitolario );
            i++;
        }

        return proDACTitolarioTmp;
    }

    @Override
    public List<ProDACTitolario> toDAC(List<ProDTOTitolario> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<ProDACTitolario> list = new ArrayList<ProDACTitolario>( dto.size() );
        for ( ProDTOTitolario proDTOTitolario : dto ) {
            list.add( toDAC( proDTOTitolario ) );
        }

        return list;
    }

    @Override
    public List<ProDACTitolario> toDACList(ProDTOTitolario[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<ProDACTitolario> list = new ArrayList<ProDACTitolario>( dto.length );
        for ( ProDTOTitolario proDTOTitolario : dto ) {
            list.add( toDAC( proDTOTitolario ) );
        }

        return list;
    }

    @Override
    public ProDACTitolario[] toDACArray(List<ProDTOTitolario> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        ProDACTitolario[] proDACTitolarioTmp = new ProDACTitolario[dto.size()];
        int i = 0;
        for ( ProDTOTitolario proDTOTitolario : dto ) {
            proDACTitolarioTmp[i] = toDAC( proDTOTitolario );
            i++;
        }

        return proDACTitolarioTmp;
    }

    /**
     * Builds one DTO from one DAC. When resolveProxy answers null, every value is copied here, and
     * only the messages and the parent classification go through a converter.
     */
    @Override
    public ProDTOTitolario toDTO(ProDACTitolario dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        ProDTOTitolario proDTOTitolario = new ProDTOTitolario();
        // A non-null result from resolveProxy is returned directly, without the field copies below.
        ProDTOTitolario target = cdtMapper.resolveProxy( proDTOTitolario , dac );
        if ( target != null ) {
            return target;
        }

        proDTOTitolario.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        proDTOTitolario.setCRUD( dac.getCRUD() );
        proDTOTitolario.setPkid( dac.getPkid() );
        // The start and end dates are copied unchanged in this method, in toDAC and in
        // copyFieldsFromDtoToDac.
        proDTOTitolario.setDataIni( dac.getDataIni() );
        proDTOTitolario.setDataFin( dac.getDataFin() );
        proDTOTitolario.setIdAoo( dac.getIdAoo() );
        proDTOTitolario.setIdClassifPadre( dac.getIdClassifPadre() );
        proDTOTitolario.setCodClassifica( dac.getCodClassifica() );
        proDTOTitolario.setDenominazione( dac.getDenominazione() );
        proDTOTitolario.setDescrizione( dac.getDescrizione() );
        proDTOTitolario.setCodTitolario( dac.getCodTitolario() );
        proDTOTitolario.setLivello( dac.getLivello() );
        proDTOTitolario.setCodClassificaPadre( dac.getCodClassificaPadre() );
        proDTOTitolario.setCodClassificaExp( dac.getCodClassificaExp() );
        proDTOTitolario.setElemento( dac.getElemento() );
        proDTOTitolario.setNote( dac.getNote() );
        proDTOTitolario.setConservazione( dac.getConservazione() );
        proDTOTitolario.setOrdine( dac.getOrdine() );
        proDTOTitolario.setCodFromBon( dac.getCodFromBon() );
        proDTOTitolario.setIdAcl( dac.getIdAcl() );
        // The parent classification is reduced with the static CdtMapper.toCdtDTOPkLite, not
        // through the cdtMapper field. idClassifPadre is copied separately above, so the DTO
        // carries both the numeric parent id and this reduced parent.
        proDTOTitolario.setClassifPadre( CdtMapper.toCdtDTOPkLite( dac.getClassifPadre() ) );
        proDTOTitolario.setDesFascicoli( dac.getDesFascicoli() );
        // The three flags are copied as they stand, so, for example, a DAC with isProxy true
        // yields a DTO with isProxy true.
        proDTOTitolario.setTipiFascicoloLoaded( dac.isTipiFascicoloLoaded() );
        proDTOTitolario.setToBeStoricized( dac.isToBeStoricized() );
        proDTOTitolario.setProxy( dac.isProxy() );

        // tipiFascicolo goes across with no mapper call: the DTO receives whatever the DAC's
        // getter returns.
        proDTOTitolario.setTipiFascicolo( dac.getTipiFascicolo() );

        return proDTOTitolario;
    }

    /**
     * Builds one DAC from one DTO. No resolveProxy step runs in this direction, so the result is
     * always filled from the DTO.
     */
    @Override
    public ProDACTitolario toDAC(ProDTOTitolario dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        ProDACTitolario proDACTitolario = new ProDACTitolario();

        proDACTitolario.setPkid( dto.getPkid() );
        proDACTitolario.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        proDACTitolario.setCRUD( dto.getCRUD() );
        proDACTitolario.setIdAoo( dto.getIdAoo() );
        proDACTitolario.setIdClassifPadre( dto.getIdClassifPadre() );
        // The parent comes back through cdtMapper.resolve as a ProDACTitolario. idClassifPadre is
        // copied on the line above, so the two parent values are set independently from the DTO.
        proDACTitolario.setClassifPadre( cdtMapper.resolve( dto.getClassifPadre(), ProDACTitolario.class ) );
        proDACTitolario.setCodClassifica( dto.getCodClassifica() );
        proDACTitolario.setDenominazione( dto.getDenominazione() );
        proDACTitolario.setDescrizione( dto.getDescrizione() );
        proDACTitolario.setCodTitolario( dto.getCodTitolario() );
        proDACTitolario.setLivello( dto.getLivello() );
        proDACTitolario.setCodClassificaPadre( dto.getCodClassificaPadre() );
        proDACTitolario.setCodClassificaExp( dto.getCodClassificaExp() );
        proDACTitolario.setElemento( dto.getElemento() );
        proDACTitolario.setNote( dto.getNote() );
        proDACTitolario.setConservazione( dto.getConservazione() );
        proDACTitolario.setOrdine( dto.getOrdine() );
        proDACTitolario.setCodFromBon( dto.getCodFromBon() );
        proDACTitolario.setIdAcl( dto.getIdAcl() );
        proDACTitolario.setDataIni( dto.getDataIni() );
        proDACTitolario.setDataFin( dto.getDataFin() );
        proDACTitolario.setDesFascicoli( dto.getDesFascicoli() );
        proDACTitolario.setTipiFascicoloLoaded( dto.isTipiFascicoloLoaded() );
        proDACTitolario.setToBeStoricized( dto.isToBeStoricized() );
        proDACTitolario.setProxy( dto.isProxy() );

        // As in toDTO, tipiFascicolo is passed straight across without conversion.
        proDACTitolario.setTipiFascicolo( dto.getTipiFascicolo() );

        return proDACTitolario;
    }

    /**
     * Copies the DTO onto a caller-supplied DAC and returns that DAC. A null dto returns dac
     * untouched, even when dac is null. With a non-null dto, a null dac throws
     * NullPointerException at the first setter. Every listed field is overwritten, including pkid,
     * CRUD and the proxy flag.
     */
    @Override
    public ProDACTitolario copyFieldsFromDtoToDac(ProDTOTitolario dto, ProDACTitolario dac) throws WebException {
        if ( dto == null ) {
            return dac;
        }

        dac.setPkid( dto.getPkid() );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setCRUD( dto.getCRUD() );
        dac.setIdAoo( dto.getIdAoo() );
        dac.setIdClassifPadre( dto.getIdClassifPadre() );
        dac.setClassifPadre( cdtMapper.resolve( dto.getClassifPadre(), ProDACTitolario.class ) );
        dac.setCodClassifica( dto.getCodClassifica() );
        dac.setDenominazione( dto.getDenominazione() );
        dac.setDescrizione( dto.getDescrizione() );
        dac.setCodTitolario( dto.getCodTitolario() );
        dac.setLivello( dto.getLivello() );
        dac.setCodClassificaPadre( dto.getCodClassificaPadre() );
        dac.setCodClassificaExp( dto.getCodClassificaExp() );
        dac.setElemento( dto.getElemento() );
        dac.setNote( dto.getNote() );
        dac.setConservazione( dto.getConservazione() );
        dac.setOrdine( dto.getOrdine() );
        dac.setCodFromBon( dto.getCodFromBon() );
        dac.setIdAcl( dto.getIdAcl() );
        dac.setDataIni( dto.getDataIni() );
        dac.setDataFin( dto.getDataFin() );
        dac.setDesFascicoli( dto.getDesFascicoli() );
        dac.setTipiFascicoloLoaded( dto.isTipiFascicoloLoaded() );
        dac.setToBeStoricized( dto.isToBeStoricized() );
        dac.setProxy( dto.isProxy() );

        dac.setTipiFascicolo( dto.getTipiFascicolo() );

        return dac;
    }
}
