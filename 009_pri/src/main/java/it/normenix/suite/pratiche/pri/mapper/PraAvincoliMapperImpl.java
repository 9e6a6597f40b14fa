/*
 * Converts constraint records between ApeDACAvincoli data objects and PraDTOAvincoli transfer
 * objects by implementing the abstract PraAvincoliMapper. The single-object toDTO and toDAC copy
 * each field, and each array and list variant loops over its input and delegates to them, keeping
 * length and order. Toward the DTO, cdtMapper.resolveProxy may supply the result, and batch
 * conversions call loadUserLogCache before looping. Toward the data object, conversion starts from
 * cdtMapper.lookup, and copyFieldsFromDtoToDac fills an instance the caller already holds. Two
 * reference fields, azona and zonatura, resolve to different data classes.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOAvincoli;
import it.saga.library.territorio.TerDACZone;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAvincoli;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAzone;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraAvincoliMapperImpl extends PraAvincoliMapper  {

    /**
     * Supplies the proxy, user-log, lookup and resolve helpers for every method here. It is
     * obtained once through the MapStruct factory.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );

    /**
     * Converts the messages container; it is the first field set in each direction.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Null input returns null. A fresh DTO is offered with the source to resolveProxy, and the
     * field copy runs only when that call returns null.
     */
    @Override
    public PraDTOAvincoli toDTO(ApeDACAvincoli dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        PraDTOAvincoli praDTOAvincoli = new PraDTOAvincoli();
        PraDTOAvincoli target = (PraDTOAvincoli) cdtMapper.resolveProxy(praDTOAvincoli,dac );
        // When resolveProxy returns an object, that object is the result, and neither the copies
        // below nor resolveToString are applied to it.
        if ( target != null )
            return target;

        praDTOAvincoli.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        praDTOAvincoli.setCRUD( dac.getCRUD() );
        praDTOAvincoli.setPkid( dac.getPkid() );
        praDTOAvincoli.setDataIns( dac.getDataIns() );
        // Audit users become user-log objects, while the data object keeps ids. toDAC maps them
        // back through resolve(..., Long.class).
        praDTOAvincoli.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        praDTOAvincoli.setDataUpd( dac.getDataUpd() );
        praDTOAvincoli.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        praDTOAvincoli.setCountUpd( dac.getCountUpd() );
        praDTOAvincoli.setNumord( dac.getNumord() );
        praDTOAvincoli.setDataFin( dac.getDataFin() );
        praDTOAvincoli.setDataIni( dac.getDataIni() );
        praDTOAvincoli.setCodiceTrasco( dac.getCodiceTrasco() );
        praDTOAvincoli.setApplicazione( dac.getApplicazione() );
        praDTOAvincoli.setFlgCessato( dac.getFlgCessato() );
        praDTOAvincoli.setNotvin( dac.getNotvin() );
        praDTOAvincoli.setDesvin( dac.getDesvin() );
        praDTOAvincoli.setTipzon( dac.getTipzon() );
        praDTOAvincoli.setCodvin( dac.getCodvin() );
        praDTOAvincoli.setTipvin( dac.getTipvin() );
        // Both references are cut down to light primary-key DTOs. azonaStr is copied as a separate
        // plain value alongside them.
        praDTOAvincoli.setAzona( CdtMapper.toCdtDTOPkLite( dac.getAzona() ) );
        praDTOAvincoli.setZonatura( CdtMapper.toCdtDTOPkLite( dac.getZonatura() ) );
        praDTOAvincoli.setAzonaStr( dac.getAzonaStr() );
        // Called last, so it works on a DTO whose fields are all set.
        CdtMapper.resolveToString( praDTOAvincoli,dac );

        return praDTOAvincoli;
    }

    /**
     * Result slot i holds toDTO of input i, so nulls keep their position. For example, [x, null]
     * maps to [dtoX, null].
     */
    @Override
    public PraDTOAvincoli[] toDTO(ApeDACAvincoli[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        PraDTOAvincoli[] praDTOAvincoliTmp = new PraDTOAvincoli [dac.length];
        // Runs once over the whole batch, with the empty result, before any toDTO. Whatever it
        // prepares is available when each element's user ids are converted.
        cdtMapper.loadUserLogCache( praDTOAvincoliTmp, dac);

        int _i= 0;
        for ( ApeDACAvincoli apeDACAvincoli: dac ) {
            praDTOAvincoliTmp[_i] = toDTO(apeDACAvincoli);
            _i++;
        }

        return praDTOAvincoliTmp;
    }

    /**
     * List version, preallocated to the input size. An empty list gives an empty list, and a null
     * list gives null.
     */
    @Override
    public List<PraDTOAvincoli> toDTO(List<ApeDACAvincoli> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<PraDTOAvincoli> list = new ArrayList<PraDTOAvincoli>( dac.size() );
        cdtMapper.loadUserLogCache( list, dac);
        for ( ApeDACAvincoli apeDACAvincoli: dac ) {
            list.add(toDTO(apeDACAvincoli) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list, with the same load-then-loop order.
     */
    @Override
    public List<PraDTOAvincoli> toDTOList(ApeDACAvincoli[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<PraDTOAvincoli> list = new ArrayList<PraDTOAvincoli>( dac.length );
        cdtMapper.loadUserLogCache( list, dac);
        for ( ApeDACAvincoli apeDACAvincoli: dac ) {
            list.add(toDTO(apeDACAvincoli) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array. _i supplies the index the for-each lacks.
     */
    @Override
    public PraDTOAvincoli[] toDTOArray(List<ApeDACAvincoli>  dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        PraDTOAvincoli[] praDTOAvincoliTmp = new PraDTOAvincoli [dac.size()];
        cdtMapper.loadUserLogCache( praDTOAvincoliTmp, dac);

        int _i= 0;
        for ( ApeDACAvincoli apeDACAvincoli: dac ) {
            praDTOAvincoliTmp[_i] = toDTO(apeDACAvincoli);
            _i++;
        }

        return praDTOAvincoliTmp;
    }

    /**
     * Null input returns null. The target comes from cdtMapper.lookup rather than a new instance
     * and passes through resolveFakeProxy. Each mapped field is then overwritten from the DTO, in
     * an order that differs from toDTO but sets each field once.
     */
    @Override
    public ApeDACAvincoli toDAC(PraDTOAvincoli dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        ApeDACAvincoli apeDACAvincoli = ( ApeDACAvincoli ) cdtMapper.lookup( dto, ApeDACAvincoli.class );
        cdtMapper.resolveFakeProxy( dto,apeDACAvincoli );

        apeDACAvincoli.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        apeDACAvincoli.setPkid( dto.getPkid() );
        apeDACAvincoli.setCRUD( dto.getCRUD() );
        apeDACAvincoli.setDataIns( dto.getDataIns() );
        apeDACAvincoli.setDataUpd( dto.getDataUpd() );
        // User-log objects are resolved back to Long ids.
        apeDACAvincoli.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        apeDACAvincoli.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        apeDACAvincoli.setCountUpd( dto.getCountUpd() );
        // The azona reference resolves to ApeDACAzone; resolve returns Object, hence the cast.
        apeDACAvincoli.setAzona( ( ApeDACAzone ) cdtMapper.resolve( dto.getAzona(), ApeDACAzone.class ) );
        apeDACAvincoli.setTipvin( dto.getTipvin() );
        apeDACAvincoli.setCodvin( dto.getCodvin() );
        apeDACAvincoli.setTipzon( dto.getTipzon() );
        apeDACAvincoli.setDesvin( dto.getDesvin() );
        apeDACAvincoli.setNotvin( dto.getNotvin() );
        apeDACAvincoli.setAzonaStr( dto.getAzonaStr() );
        apeDACAvincoli.setFlgCessato( dto.getFlgCessato() );
        apeDACAvincoli.setApplicazione( dto.getApplicazione() );
        apeDACAvincoli.setCodiceTrasco( dto.getCodiceTrasco() );
        apeDACAvincoli.setDataIni( dto.getDataIni() );
        apeDACAvincoli.setDataFin( dto.getDataFin() );
        apeDACAvincoli.setNumord( dto.getNumord() );
        // Zonatura resolves to TerDACZone, a different class from azona's, even though both were
        // flattened the same way in toDTO.
        apeDACAvincoli.setZonatura( ( TerDACZone ) cdtMapper.resolve( dto.getZonatura(), TerDACZone.class ) );
        // Placed after setCountUpd, so any change it makes to the counter survives the plain copy.
        CdtMapper.resolveCountUpd( dto,apeDACAvincoli );

        return apeDACAvincoli;
    }

    /**
     * Converts element by element, keeping length, order and null slots. No loadUserLogCache call
     * happens in this direction.
     */
    @Override
    public ApeDACAvincoli[] toDAC(PraDTOAvincoli[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        ApeDACAvincoli[] apeDACAvincoliTmp = new ApeDACAvincoli [dto.length];
        int _i= 0;
        for ( PraDTOAvincoli praDTOAvincoli: dto ) {
            apeDACAvincoliTmp[_i] = toDAC(praDTOAvincoli);
            _i++;
        }

        return apeDACAvincoliTmp;
    }

    /**
     * List form, preallocated to dto.size().
     */
    @Override
    public List<ApeDACAvincoli> toDAC(List<PraDTOAvincoli> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<ApeDACAvincoli> list = new ArrayList<ApeDACAvincoli>( dto.size() );
        for ( PraDTOAvincoli praDTOAvincoli: dto ) {
            list.add(toDAC(praDTOAvincoli));
        }

        return list;
    }

    /**
     * Takes an array and returns a list through toDAC.
     */
    @Override
    public List<ApeDACAvincoli> toDACList(PraDTOAvincoli[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<ApeDACAvincoli> list = new ArrayList<ApeDACAvincoli>( dto.length );
        for ( PraDTOAvincoli praDTOAvincoli: dto ) {
            list.add(toDAC(praDTOAvincoli));
        }

        return list;
    }

    /**
     * Takes a list and returns an array, with _i as the slot index.
     */
    @Override
    public ApeDACAvincoli[] toDACArray(List<PraDTOAvincoli> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        ApeDACAvincoli[] apeDACAvincoliTmp = new ApeDACAvincoli [dto.size()];
        int _i= 0;
        for ( PraDTOAvincoli praDTOAvincoli: dto ) {
            apeDACAvincoliTmp[_i] = toDAC(praDTOAvincoli);
            _i++;
        }

        return apeDACAvincoliTmp;
    }

    /**
     * Fills the dac passed in instead of looking one up, and returns that same object. A null dto
     * returns null and leaves dac as it was.
     */
    @Override
    public ApeDACAvincoli copyFieldsFromDtoToDac(PraDTOAvincoli dto, ApeDACAvincoli dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        cdtMapper.resolveFakeProxy( dto,dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setAzona( ( ApeDACAzone ) cdtMapper.resolve( dto.getAzona(), ApeDACAzone.class ) );
        dac.setTipvin( dto.getTipvin() );
        dac.setCodvin( dto.getCodvin() );
        dac.setTipzon( dto.getTipzon() );
        dac.setDesvin( dto.getDesvin() );
        dac.setNotvin( dto.getNotvin() );
        dac.setAzonaStr( dto.getAzonaStr() );
        dac.setFlgCessato( dto.getFlgCessato() );
        dac.setApplicazione( dto.getApplicazione() );
        dac.setCodiceTrasco( dto.getCodiceTrasco() );
        dac.setDataIni( dto.getDataIni() );
        dac.setDataFin( dto.getDataFin() );
        dac.setNumord( dto.getNumord() );
        dac.setZonatura( ( TerDACZone ) cdtMapper.resolve( dto.getZonatura(), TerDACZone.class ) );
        // As in toDAC, this comes after every setter, including setCountUpd.
        CdtMapper.resolveCountUpd( dto,dac );

        return dac;
    }

}
