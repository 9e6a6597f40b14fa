/*
 * Converts records between the Ap1DACTabpar data type and the PraDTOTabpar transfer type, in both
 * directions, singly or as arrays and lists. Each bulk method sizes its output to the input, keeps
 * the input order, and sends every element through the matching single-object method, so null
 * elements give null entries. The DAC-to-DTO bulk methods first hand the empty target and the
 * whole source to cdtMapper.loadUserLogCache. The DTO-to-DAC side either takes its instance from
 * cdtMapper.lookup (toDAC) or writes onto one the caller supplies (copyFieldsFromDtoToDac).
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOTabpar;
import it.saga.library.commonPratiche.dac.Ap1DACTabpar;

import org.mapstruct.factory.Mappers;

/**
 * Mapper per l'oggetto <i>PraTabparMapper</i>
 *
 */
public class PraTabparMapperImpl
    extends it.normenix.suite.pratiche.pri.mapper.PraTabparMapper
{

    /**
     * Both helper mappers are taken from the MapStruct factory once per instance and shared by
     * every conversion method below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

//--- DIRECT
    @Override
    public PraDTOTabpar toDTO(Ap1DACTabpar dac)
        throws WebException
    {
        // Null input gives null output; the bulk methods rely on this to turn null elements into
        // null entries.
        if ( dac == null )
        {
            return null;
        }

        PraDTOTabpar praDTOTabpar = new PraDTOTabpar();
        // resolveProxy gets the new, still-empty DTO and the source; any non-null result is
        // returned as it is, and none of the field copying below runs.
        PraDTOTabpar t = (PraDTOTabpar) cdtMapper.resolveProxy(praDTOTabpar, dac);
        if (t!=null) 
        { 
        	return t; 
        }

        praDTOTabpar.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        praDTOTabpar.setCRUD( dac.getCRUD() );
        praDTOTabpar.setPkid( dac.getPkid() );
        praDTOTabpar.setDataIns( dac.getDataIns() );
        // Creator and updater ids are turned into user-log DTOs here; the bulk toDTO methods call
        // loadUserLogCache before they reach this point.
        praDTOTabpar.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        praDTOTabpar.setDataUpd( dac.getDataUpd() );
        praDTOTabpar.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        praDTOTabpar.setCountUpd( dac.getCountUpd() );
        praDTOTabpar.setMargineSx( dac.getMargineSx() );
        praDTOTabpar.setStile( dac.getStile() );
        praDTOTabpar.setFlgVisibile( dac.getFlgVisibile() );
        praDTOTabpar.setFlgNote( dac.getFlgNote() );
        praDTOTabpar.setFlgBloccato( dac.getFlgBloccato() );
        praDTOTabpar.setTipmultiplo( dac.getTipmultiplo() );
        praDTOTabpar.setEticheSize( dac.getEticheSize() );
        praDTOTabpar.setTitolo( dac.getTitolo() );
        praDTOTabpar.setNord( dac.getNord() );
        praDTOTabpar.setCessato( dac.getCessato() );
        praDTOTabpar.setFormula( dac.getFormula() );
        praDTOTabpar.setNumdec( dac.getNumdec() );
        praDTOTabpar.setValmax( dac.getValmax() );
        praDTOTabpar.setValmin( dac.getValmin() );
        praDTOTabpar.setUnimis( dac.getUnimis() );
        praDTOTabpar.setCodtab( dac.getCodtab() );
        praDTOTabpar.setTipdat( dac.getTipdat() );
        praDTOTabpar.setDespar( dac.getDespar() );
        praDTOTabpar.setEtiche( dac.getEtiche() );
        praDTOTabpar.setCodice( dac.getCodice() );
        praDTOTabpar.setTipgrp2( dac.getTipgrp2() );
        praDTOTabpar.setTipgrp1( dac.getTipgrp1() );
        praDTOTabpar.setTippar( dac.getTippar() );
        praDTOTabpar.setAppPrefix( dac.getAppPrefix() );
        // relazioni con cardinalita 1
        praDTOTabpar.setParametroPadre( CdtMapper.toCdtDTOPkLite( dac.getParametroPadre() ) );
        praDTOTabpar.setParametroPadreStr( dac.getParametroPadreStr() );
        // Called last, so it sees the DTO with every field already filled in.
        CdtMapper.resolveToString(praDTOTabpar, dac);

        return praDTOTabpar;
    }
//--- ARRAY
    @Override
    public PraDTOTabpar[] toDTO(Ap1DACTabpar[] dac)
        throws WebException
    {
        if ( dac == null )
        {
            return null;
        }

        PraDTOTabpar[] praDTOTabpar = new PraDTOTabpar[ dac.length ];
        // Called once per batch, before any element is converted, while the target array still
        // holds only nulls.
        cdtMapper.loadUserLogCache(praDTOTabpar, dac); 

        // The for-each loop gives no position, so the index is kept by hand; element i of the
        // output comes from element i of the input.
        int i = 0;
        for ( Ap1DACTabpar ap1DACTabpar : dac )
        {
            praDTOTabpar[ i ] = toDTO( ap1DACTabpar );
            i++;
        }

        return praDTOTabpar;
    }
//--- LIST
    @Override
    public java.util.List<PraDTOTabpar> toDTO(java.util.List<Ap1DACTabpar> dac)
        throws WebException
    {
        if ( dac == null )
        {
            return null;
        }

        // The list is created with a capacity only, so it is still empty when loadUserLogCache
        // receives it.
        java.util.List<PraDTOTabpar> list = new java.util.ArrayList<PraDTOTabpar>( dac.size() );
        cdtMapper.loadUserLogCache(list, dac);

        for ( Ap1DACTabpar ap1DACTabpar : dac )
        {
            list.add( toDTO( ap1DACTabpar ) );
        }

        return list;
    }
//--- ARRAY
    @Override
    public java.util.List<PraDTOTabpar> toDTOList(Ap1DACTabpar[] dac)
        throws WebException
    {
        if ( dac == null )
        {
            return null;
        }

        // Same pattern as the list version: an empty list sized to the array, the cache load, then
        // one toDTO call per element in order.
        java.util.List<PraDTOTabpar> list = new java.util.ArrayList<PraDTOTabpar>( dac.length );
        cdtMapper.loadUserLogCache(list, dac);

        for ( Ap1DACTabpar ap1DACTabpar : dac )
        {
            list.add( toDTO( ap1DACTabpar ) );
        }

        return list;
    }
//--- LIST
    @Override
    public PraDTOTabpar[] toDTOArray(java.util.List<Ap1DACTabpar> dac)
        throws WebException
    {
        if ( dac == null )
        {
            return null;
        }

        // Array sized from the list so positions match one to one; the cache load again comes
        // before any element is mapped.
        PraDTOTabpar[] praDTOTabpar = new PraDTOTabpar[ dac.size() ];
        cdtMapper.loadUserLogCache(praDTOTabpar, dac);

        int i = 0;
        for ( Ap1DACTabpar ap1DACTabpar : dac )
        {
            praDTOTabpar[ i ] = toDTO( ap1DACTabpar );
            i++;
        }

        return praDTOTabpar;
    }
//--- DIRECT
    @Override
    public Ap1DACTabpar toDAC(PraDTOTabpar dto)
        throws WebException
    {
        if ( dto == null )
        {
            return null;
        }

        // The target instance comes from cdtMapper.lookup, not a constructor, and every setter
        // below writes onto it, so lookup has to return a non-null instance.
        Ap1DACTabpar ap1DACTabpar = cdtMapper.lookup(dto, Ap1DACTabpar.class);
        // Runs before the field copies, so any field it sets and that is also copied below ends up
        // with the DTO's value.
        cdtMapper.resolveFakeProxy(dto, ap1DACTabpar);

        ap1DACTabpar.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        ap1DACTabpar.setPkid( dto.getPkid() );
        ap1DACTabpar.setCRUD( dto.getCRUD() );
        ap1DACTabpar.setDataIns( dto.getDataIns() );
        ap1DACTabpar.setDataUpd( dto.getDataUpd() );
        // The user DTOs are turned back into Long ids through the generic resolve.
        ap1DACTabpar.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        ap1DACTabpar.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        ap1DACTabpar.setCountUpd( dto.getCountUpd() );
        // relazioni con cardinalita 1
        ap1DACTabpar.setParametroPadre( cdtMapper.resolve( dto.getParametroPadre(), Ap1DACTabpar.class ) );
        ap1DACTabpar.setAppPrefix( dto.getAppPrefix() );
        ap1DACTabpar.setTippar( dto.getTippar() );
        ap1DACTabpar.setTipgrp1( dto.getTipgrp1() );
        ap1DACTabpar.setTipgrp2( dto.getTipgrp2() );
        ap1DACTabpar.setCodice( dto.getCodice() );
        ap1DACTabpar.setEtiche( dto.getEtiche() );
        ap1DACTabpar.setDespar( dto.getDespar() );
        ap1DACTabpar.setTipdat( dto.getTipdat() );
        ap1DACTabpar.setCodtab( dto.getCodtab() );
        ap1DACTabpar.setUnimis( dto.getUnimis() );
        ap1DACTabpar.setValmin( dto.getValmin() );
        ap1DACTabpar.setValmax( dto.getValmax() );
        ap1DACTabpar.setNumdec( dto.getNumdec() );
        ap1DACTabpar.setFormula( dto.getFormula() );
        ap1DACTabpar.setCessato( dto.getCessato() );
        ap1DACTabpar.setNord( dto.getNord() );
        ap1DACTabpar.setTitolo( dto.getTitolo() );
        ap1DACTabpar.setEticheSize( dto.getEticheSize() );
        ap1DACTabpar.setTipmultiplo( dto.getTipmultiplo() );
        ap1DACTabpar.setFlgBloccato( dto.getFlgBloccato() );
        ap1DACTabpar.setFlgNote( dto.getFlgNote() );
        ap1DACTabpar.setFlgVisibile( dto.getFlgVisibile() );
        ap1DACTabpar.setParametroPadreStr( dto.getParametroPadreStr() );
        ap1DACTabpar.setStile( dto.getStile() );
        ap1DACTabpar.setMargineSx( dto.getMargineSx() );
        // Runs last, after countUpd and every other field has been copied from the DTO.
        CdtMapper.resolveCountUpd( dto, ap1DACTabpar );

        return ap1DACTabpar;
    }
//--- ARRAY
    @Override
    public Ap1DACTabpar[] toDAC(PraDTOTabpar[] dto)
        throws WebException
    {
        if ( dto == null )
        {
            return null;
        }

        // Unlike the DTO-direction bulk methods, no user-log cache is loaded here; each element
        // goes through toDAC on its own, and null elements give null.
        Ap1DACTabpar[] ap1DACTabpar = new Ap1DACTabpar[ dto.length ];

        int i = 0;
        for ( PraDTOTabpar praTabpar : dto )
        {
            ap1DACTabpar[ i ] = toDAC( praTabpar );
            i++;
        }

        return ap1DACTabpar;
    }
//--- LIST
    @Override
    public java.util.List<Ap1DACTabpar> toDAC(java.util.List<PraDTOTabpar> dto)
        throws WebException
    {
        if ( dto == null )
        {
            return null;
        }

        java.util.List<Ap1DACTabpar> list = new java.util.ArrayList<Ap1DACTabpar>( dto.size() );
        for ( PraDTOTabpar praTabpar : dto )
        {
            list.add( toDAC( praTabpar ) );
        }

        return list;
    }
//--- ARRAY
    @Override
    public java.util.List<Ap1DACTabpar> toDACList(PraDTOTabpar[] dto)
        throws WebException
    {
        if ( dto == null )
        {
            return null;
        }

        java.util.List<Ap1DACTabpar> list = new java.util.ArrayList<Ap1DACTabpar>( dto.length );
        for ( PraDTOTabpar praTabpar : dto )
        {
            list.add( toDAC( praTabpar ) );
        }

        return list;
    }
//--- LIST
    @Override
    public Ap1DACTabpar[] toDACArray(java.util.List<PraDTOTabpar> dto)
        throws WebException
    {
        if ( dto == null )
        {
            return null;
        }

        Ap1DACTabpar[] ap1DACTabpar = new Ap1DACTabpar[ dto.size() ];

        int i = 0;
        for ( PraDTOTabpar praTabpar : dto )
        {
            ap1DACTabpar[ i ] = toDAC( praTabpar );
            i++;
        }

        return ap1DACTabpar;
    }
//--- DIRECT
	@Override
    public Ap1DACTabpar copyFieldsFromDtoToDac(PraDTOTabpar dto, Ap1DACTabpar dac)
        throws WebException
    {
        // A null dto returns null, not the dac passed in, so callers that use the return value
        // have to handle null.
        if ( dto == null )
        {
            return null;
        }

        // No lookup here: every field is written onto the caller's dac, which must not be null,
        // and that same instance is returned.
        cdtMapper.resolveFakeProxy(dto, dac);

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // relazioni con cardinalita 1
        dac.setParametroPadre( cdtMapper.resolve( dto.getParametroPadre(), Ap1DACTabpar.class ) );
        dac.setAppPrefix( dto.getAppPrefix() );
        dac.setTippar( dto.getTippar() );
        dac.setTipgrp1( dto.getTipgrp1() );
        dac.setTipgrp2( dto.getTipgrp2() );
        dac.setCodice( dto.getCodice() );
        dac.setEtiche( dto.getEtiche() );
        dac.setDespar( dto.getDespar() );
        dac.setTipdat( dto.getTipdat() );
        dac.setCodtab( dto.getCodtab() );
        dac.setUnimis( dto.getUnimis() );
        dac.setValmin( dto.getValmin() );
        dac.setValmax( dto.getValmax() );
        dac.setNumdec( dto.getNumdec() );
        dac.setFormula( dto.getFormula() );
        dac.setCessato( dto.getCessato() );
        dac.setNord( dto.getNord() );
        dac.setTitolo( dto.getTitolo() );
        dac.setEticheSize( dto.getEticheSize() );
        dac.setTipmultiplo( dto.getTipmultiplo() );
        dac.setFlgBloccato( dto.getFlgBloccato() );
        dac.setFlgNote( dto.getFlgNote() );
        dac.setFlgVisibile( dto.getFlgVisibile() );
        dac.setParametroPadreStr( dto.getParametroPadreStr() );
        dac.setStile( dto.getStile() );
        dac.setMargineSx( dto.getMargineSx() );
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

}
