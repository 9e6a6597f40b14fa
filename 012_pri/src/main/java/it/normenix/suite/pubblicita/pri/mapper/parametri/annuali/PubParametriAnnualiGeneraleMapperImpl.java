/*
 * Converts one annual-parameters record between its persistence object and the general DTO, in
 * both directions, with array and list variants of each conversion. Every collection method sizes
 * its output from the input and hands each element to the single-object method, so order and
 * positions are kept. Batches bound for DTOs first call loadUserLogCache once with the whole
 * batch. DAC-bound conversion gets its target from lookup, while copyFieldsFromDtoToDac fills one
 * the caller supplies. Both DAC paths copy the same fields and finish with resolveCountUpd.
 */
package it.normenix.suite.pubblicita.pri.mapper.parametri.annuali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.parametri.annuali.PubDTOParametriAnnualiGenerale;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pubblicita.PubDACParametriAnnuali;
import it.saga.pubblici.tributi.TriDACFasce;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete implementation of the abstract mapper; the two helper mappers held in fields are shared
 * by every conversion method of an instance.
 */
public class PubParametriAnnualiGeneraleMapperImpl extends PubParametriAnnualiGeneraleMapper {

    /**
     * Obtained once per instance through the MapStruct factory and reused by all calls, including
     * the batch methods that call loadUserLogCache before converting.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public PubDTOParametriAnnualiGenerale toDTO(PubDACParametriAnnuali dac) throws WebException  {
        // A null source maps to null, so the collection methods put null at the position of any
        // null element.
        if ( dac == null ) {
            return null;
        }

        PubDTOParametriAnnualiGenerale pubDTOParametriAnnualiGenerale = new PubDTOParametriAnnualiGenerale();
        // resolveProxy receives the empty DTO and the source; a non-null result is returned as is,
        // and then none of the field copies below nor resolveToString run for that record.
        PubDTOParametriAnnualiGenerale target = cdtMapper.resolveProxy(pubDTOParametriAnnualiGenerale, dac);
        if (target != null) { return target; }

        pubDTOParametriAnnualiGenerale.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        pubDTOParametriAnnualiGenerale.setCRUD( dac.getCRUD() );
        pubDTOParametriAnnualiGenerale.setPkid( dac.getPkid() );
        pubDTOParametriAnnualiGenerale.setDataIns( dac.getDataIns() );
        // The DAC holds user identifiers that toCdtDTOUserLog turns into user-log DTOs; toDAC
        // reverses this with resolve(..., Long.class).
        pubDTOParametriAnnualiGenerale.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        pubDTOParametriAnnualiGenerale.setDataUpd( dac.getDataUpd() );
        pubDTOParametriAnnualiGenerale.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        pubDTOParametriAnnualiGenerale.setCountUpd( dac.getCountUpd() );
        pubDTOParametriAnnualiGenerale.setAnno( dac.getAnno() );
        // The fascia and enteGestore references become lightweight key DTOs through static
        // helpers; toDAC resolves them back to TriDACFasce and An1DACAnagrafeUnica.
        pubDTOParametriAnnualiGenerale.setFascia( CdtMapper.toCdtDTOPkLite( dac.getFascia() ) );
        pubDTOParametriAnnualiGenerale.setTipoCalcolo( dac.getTipoCalcolo() );
        pubDTOParametriAnnualiGenerale.setTipoCalcoloPeriodo( dac.getTipoCalcoloPeriodo() );
        pubDTOParametriAnnualiGenerale.setTipoTributo( dac.getTipoTributo() );
        pubDTOParametriAnnualiGenerale.setFlgArrotondaEuro( dac.getFlgArrotondaEuro() );
        pubDTOParametriAnnualiGenerale.setFlgArrotondaEuroRavv( dac.getFlgArrotondaEuroRavv() );
        pubDTOParametriAnnualiGenerale.setFlgArrotondaEuroRimborsi( dac.getFlgArrotondaEuroRimborsi() );
        pubDTOParametriAnnualiGenerale.setDataScadPresDic( dac.getDataScadPresDic() );
        pubDTOParametriAnnualiGenerale.setGgScadenzaDic( dac.getGgScadenzaDic() );
        pubDTOParametriAnnualiGenerale.setEnteGestore( CdtMapper.toCdtDTOPkLite( dac.getEnteGestore() ) );

        // Runs only after every field has been set, so anything it derives from the pair sees the
        // complete DTO.
        CdtMapper.resolveToString( pubDTOParametriAnnualiGenerale, dac );

        return pubDTOParametriAnnualiGenerale;
    }

    @Override
    public PubDTOParametriAnnualiGenerale[] toDTO(PubDACParametriAnnuali[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Has the same length as the input, so an empty array gives an empty result, although
        // loadUserLogCache is still called with it.
        PubDTOParametriAnnualiGenerale[] pubDTOParametriAnnualiGeneraleTmp = new PubDTOParametriAnnualiGenerale[dacs.length];

        // Called once for the whole batch, before any element is converted, with the target array
        // still all null.
        cdtMapper.loadUserLogCache( pubDTOParametriAnnualiGeneraleTmp,dacs );

        int i = 0;
        for ( PubDACParametriAnnuali pubDACParametriAnnuali : dacs ) {
            pubDTOParametriAnnualiGeneraleTmp[i] = toDTO( pubDACParametriAnnuali );
            i++;
        }

        return pubDTOParametriAnnualiGeneraleTmp;
    }

    @Override
    public List<PubDTOParametriAnnualiGenerale> toDTO(List<PubDACParametriAnnuali> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The capacity only avoids regrowth; the list starts empty and is filled in the input's
        // iteration order.
        List<PubDTOParametriAnnualiGenerale> list = new ArrayList<PubDTOParametriAnnualiGenerale>( dacs.size() );

        // Called before the loop, while the target list is still empty, once for the whole source
        // list.
        cdtMapper.loadUserLogCache( list,dacs );

        for ( PubDACParametriAnnuali pubDACParametriAnnuali : dacs ) {
            list.add( toDTO( pubDACParametriAnnuali ) );
        }

        return list;
    }

    @Override
    public List<PubDTOParametriAnnualiGenerale> toDTOList(PubDACParametriAnnuali[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Same steps as the list-to-list variant, with the array length as capacity.
        List<PubDTOParametriAnnualiGenerale> list = new ArrayList<PubDTOParametriAnnualiGenerale>( dacs.length );

        cdtMapper.loadUserLogCache( list,dacs );

        for ( PubDACParametriAnnuali pubDACParametriAnnuali : dacs ) {
            list.add( toDTO( pubDACParametriAnnuali ) );
        }

        return list;
    }

    @Override
    public PubDTOParametriAnnualiGenerale[] toDTOArray(List<PubDACParametriAnnuali> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Sized from the list and filled by index in iteration order; a null element leaves null
        // at its index.
        PubDTOParametriAnnualiGenerale[] pubDTOParametriAnnualiGeneraleTmp = new PubDTOParametriAnnualiGenerale[dacs.size()];

        cdtMapper.loadUserLogCache( pubDTOParametriAnnualiGeneraleTmp,dacs );

        int i = 0;
        for ( PubDACParametriAnnuali pubDACParametriAnnuali : dacs ) {
            pubDTOParametriAnnualiGeneraleTmp[ i ] = toDTO( pubDACParametriAnnuali );
            i++;
        }

        return pubDTOParametriAnnualiGeneraleTmp;
    }

    @Override
    public PubDACParametriAnnuali toDAC(PubDTOParametriAnnualiGenerale dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // lookup supplies the DAC to fill and its result is used without a null check, so a null
        // result throws NullPointerException on the first setter.
        PubDACParametriAnnuali pubDACParametriAnnuali = cdtMapper.lookup( dto, PubDACParametriAnnuali.class );

        // Runs before the field copies, so any field it sets that is also copied below ends up
        // with the DTO's value.
        cdtMapper.resolveFakeProxy( dto, pubDACParametriAnnuali );

        pubDACParametriAnnuali.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        pubDACParametriAnnuali.setPkid( dto.getPkid() );
        pubDACParametriAnnuali.setCRUD( dto.getCRUD() );
        pubDACParametriAnnuali.setDataIns( dto.getDataIns() );
        pubDACParametriAnnuali.setDataUpd( dto.getDataUpd() );
        // User-log DTOs are reduced back to Long identifiers.
        pubDACParametriAnnuali.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        pubDACParametriAnnuali.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        pubDACParametriAnnuali.setCountUpd( dto.getCountUpd() );
        pubDACParametriAnnuali.setAnno( dto.getAnno() );
        pubDACParametriAnnuali.setFascia( cdtMapper.resolve( dto.getFascia(), TriDACFasce.class ) );
        pubDACParametriAnnuali.setTipoCalcolo( dto.getTipoCalcolo() );
        pubDACParametriAnnuali.setTipoCalcoloPeriodo( dto.getTipoCalcoloPeriodo() );
        pubDACParametriAnnuali.setGgScadenzaDic( dto.getGgScadenzaDic() );
        pubDACParametriAnnuali.setDataScadPresDic( dto.getDataScadPresDic() );
        pubDACParametriAnnuali.setFlgArrotondaEuro( dto.getFlgArrotondaEuro() );
        pubDACParametriAnnuali.setFlgArrotondaEuroRavv( dto.getFlgArrotondaEuroRavv() );
        pubDACParametriAnnuali.setFlgArrotondaEuroRimborsi( dto.getFlgArrotondaEuroRimborsi() );
        pubDACParametriAnnuali.setEnteGestore( cdtMapper.resolve( dto.getEnteGestore(), An1DACAnagrafeUnica.class ) );
        pubDACParametriAnnuali.setTipoTributo( dto.getTipoTributo() );

        // Runs last, after setCountUpd, so it sees the DTO's count already copied onto the DAC.
        CdtMapper.resolveCountUpd( dto, pubDACParametriAnnuali );

        return pubDACParametriAnnuali;
    }

    @Override
    public PubDACParametriAnnuali[] toDAC(PubDTOParametriAnnualiGenerale[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // This direction does no batch preloading; each element goes straight to toDAC, and null
        // elements become null entries.
        PubDACParametriAnnuali[] pubDACParametriAnnualiTmp = new PubDACParametriAnnuali[dtos.length];

        int i = 0;
        for ( PubDTOParametriAnnualiGenerale pubDTOParametriAnnualiGenerale : dtos ) {
            pubDACParametriAnnualiTmp[i] = toDAC( pubDTOParametriAnnualiGenerale );
            i++;
        }

        return pubDACParametriAnnualiTmp;
    }

    @Override
    public List<PubDACParametriAnnuali> toDAC(List<PubDTOParametriAnnualiGenerale> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Pre-sized to the input; each DTO is converted on its own, in iteration order.
        List<PubDACParametriAnnuali> list = new ArrayList<PubDACParametriAnnuali>( dtos.size() );

        for ( PubDTOParametriAnnualiGenerale pubDTOParametriAnnualiGenerale : dtos ) {
            list.add( toDAC( pubDTOParametriAnnualiGenerale ) );
        }

        return list;
    }

    @Override
    public List<PubDACParametriAnnuali> toDACList(PubDTOParametriAnnualiGenerale[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<PubDACParametriAnnuali> list = new ArrayList<PubDACParametriAnnuali>( dtos.length );

        for ( PubDTOParametriAnnualiGenerale pubDTOParametriAnnualiGenerale : dtos ) {
            list.add( toDAC( pubDTOParametriAnnualiGenerale ) );
        }

        return list;
    }

    @Override
    public PubDACParametriAnnuali[] toDACArray(List<PubDTOParametriAnnualiGenerale> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Same length as the list; element i of the result comes from the i-th DTO in iteration
        // order.
        PubDACParametriAnnuali[] pubDACParametriAnnualiTmp = new PubDACParametriAnnuali[dtos.size()];

        int i = 0;
        for ( PubDTOParametriAnnualiGenerale pubDTOParametriAnnualiGenerale : dtos ) {
            pubDACParametriAnnualiTmp[i] = toDAC( pubDTOParametriAnnualiGenerale );
            i++;
        }

        return pubDACParametriAnnualiTmp;
    }

    /**
     * Performs the same copy as toDAC, but into the given dac, which is then returned. A null dto
     * returns null and leaves dac unchanged. With a non-null dto, a null dac throws
     * NullPointerException at the latest on the first setter.
     */
    @Override
    public PubDACParametriAnnuali copyFieldsFromDtoToDac(PubDTOParametriAnnualiGenerale dto, PubDACParametriAnnuali dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setAnno( dto.getAnno() );
        dac.setFascia( cdtMapper.resolve( dto.getFascia(), TriDACFasce.class ) );
        dac.setTipoCalcolo( dto.getTipoCalcolo() );
        dac.setTipoCalcoloPeriodo( dto.getTipoCalcoloPeriodo() );
        dac.setGgScadenzaDic( dto.getGgScadenzaDic() );
        dac.setDataScadPresDic( dto.getDataScadPresDic() );
        dac.setFlgArrotondaEuro( dto.getFlgArrotondaEuro() );
        dac.setFlgArrotondaEuroRavv( dto.getFlgArrotondaEuroRavv() );
        dac.setFlgArrotondaEuroRimborsi( dto.getFlgArrotondaEuroRimborsi() );
        dac.setEnteGestore( cdtMapper.resolve( dto.getEnteGestore(), An1DACAnagrafeUnica.class ) );
        dac.setTipoTributo( dto.getTipoTributo() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
